/*
 * An image view that fades itself in from 20% to full opacity over 200 ms each time it is marked
 * selected; deselecting it runs no animation.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PinImageView extends ImageView {

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            // The four keyframes are spread evenly over the duration, so the view always ends
            // fully opaque.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 0.4f, 0.8f, 1.0f);
            alpha.setDuration(200L);
            alpha.start();
        }
    }

    public PinImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PinImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public PinImageView(Context context) {
        super(context);
    }
}
