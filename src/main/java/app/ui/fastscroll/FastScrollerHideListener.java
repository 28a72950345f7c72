/*
 * Animator listener that sets FastScroller.isAnimating to false when an animation is cancelled and
 * when it ends, so the scroller's flag is reset on either exit.
 */
package app.ui.fastscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.widget.FastScrollRecyclerView.FastScroller;

public class FastScrollerHideListener extends AnimatorListenerAdapter {
    public final FastScroller scroller;

    public FastScrollerHideListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // Clearing the flag in both callbacks is harmless: setting false a second time changes
        // nothing.
        scroller.isAnimating = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        scroller.isAnimating = false;
    }
}
