package app.video.storage;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Class containing views cross fading helpers.
 */
public class ViewFader {

    public static void crossFade(View viewShow, View viewHide, int duration) {
        // viewShow is made visible at alpha 0 first, so it starts fully transparent and rises
        // toward 1.
        viewShow.setVisibility(View.VISIBLE);
        viewShow.setAlpha(0f);

        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(viewShow);
        viewPropertyAnimatorCompat.alpha(1f);
        viewPropertyAnimatorCompat.setDuration(duration);
        // The shown view gets no listener, so it stays visible afterwards.
        viewPropertyAnimatorCompat.setListener(null);

        viewPropertyAnimatorCompat = ViewCompat.animate(viewHide);
        viewPropertyAnimatorCompat.alpha(0f);
        viewPropertyAnimatorCompat.setDuration(duration);
        // A null callback means the hidden view always ends as GONE.
        ViewPropertyAnimatorListener listener = new AnimationEndHider(null);
        // If the animator's view is gone, no listener is attached and viewHide is never set to GONE.
        viewPropertyAnimatorCompat.setListener(listener);
    }

    public interface ViewAnimationCallback {
        // Returns true if this class took care of the event.
        boolean onShowRequested(View view);
        // Returns true if this class took care of the event.
        boolean onHideRequested(View view);
    }
}
