// Stand-in for ImageSlider (FrameLayout with an ImageView showing one slide; a tap shows the next).
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private final ImageView image;
    private List<com.denzcoskun.imageslider.models.SlideModel> slides = new ArrayList<>();
    private int current;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap steps to the next slide and wraps after the last; there is no swiping,
                // auto-cycling or indicator as in the library's slider.
                show(current + 1);
            }
        });
    }

    /**
     * Shows the first slide, every slide scaled by scaleType.
     */
    public void setImageList(List<com.denzcoskun.imageslider.models.SlideModel> slides,
            com.denzcoskun.imageslider.constants.ScaleTypes scaleType) {
        this.slides = slides;
        image.setScaleType(scaleType.scaleType);
        show(0);
    }

    private void show(int index) {
        if (slides.isEmpty()) {
            return;
        }
        current = index % slides.size();
        image.setImageResource(slides.get(current).imageRes);
    }
}
