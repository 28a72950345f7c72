package com.video.saxvideoplayer.saxvideo.sax.hdformat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's long-list view. Of its fast scroller only the animation flag is used.
 */
public class FastScrollRecyclerView extends RecyclerView {

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The scroll thumb; FastScrollerHideListener clears isAnimating when its hide animation stops. */
    public static class FastScroller {
        public boolean isAnimating;
    }
}
