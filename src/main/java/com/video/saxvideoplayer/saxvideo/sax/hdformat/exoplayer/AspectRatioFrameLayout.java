package com.video.saxvideoplayer.saxvideo.sax.hdformat.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Sizes its content to the video's aspect ratio. Resize modes: 0 fit (letterbox), 1 fixed width,
 * 2 fixed height, 3 fill (ratio ignored), 4 zoom (ratio kept, cropped to fill).
 */
public class AspectRatioFrameLayout extends FrameLayout {

    /** Width divided by height; 0 or less until the video size is known. */
    public float aspectRatio;
    public int resizeMode;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float ratio) {
        if (aspectRatio != ratio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }

    public void setResizeMode(int mode) {
        if (resizeMode != mode) {
            resizeMode = mode;
            requestLayout();
        }
    }

    public int getResizeMode() {
        return resizeMode;
    }

    /** The mode after the current one, wrapping from zoom back to fit. */
    public int getNextResizeMode() {
        return (resizeMode + 1) % 5;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (aspectRatio <= 0 || resizeMode == 3 || width == 0 || height == 0) {
            return;
        }
        boolean videoWider = aspectRatio > (float) width / height;
        if (resizeMode == 1 || (resizeMode == 0 && videoWider) || (resizeMode == 4 && !videoWider)) {
            height = (int) (width / aspectRatio);
        } else {
            width = (int) (height * aspectRatio);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
