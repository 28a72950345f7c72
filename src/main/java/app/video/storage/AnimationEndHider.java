/*
 * Listener for view property animations that turns a view's drawing cache on when an animation
 * starts, and hides the view and turns the cache off when it ends, unless a callback handles the
 * event and returns true.
 */
package app.video.storage;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Hides a View when an animation ends, unless the callback takes care of it.
 */
public final class AnimationEndHider implements ViewPropertyAnimatorListener {

    public final ViewFader.ViewAnimationCallback callback;

    public AnimationEndHider(ViewFader.ViewAnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(View view) {
        // A null callback, or one that returns false, lets the default hide run; GONE also removes
        // the view from layout.
        if (callback == null || !callback.onHideRequested(view)) {
            view.setVisibility(View.GONE);
            view.setDrawingCacheEnabled(false);
        }
    }

    @Override
    public void onAnimationStart(View view) {
        // The cache is enabled only when no callback has handled the start.
        if (callback == null || !callback.onShowRequested(view)) {
            view.setDrawingCacheEnabled(true);
        }
    }

    @Override
    public void onAnimationCancel(View view) {

    }
}
