package app.video.storage;

import android.view.View;

import h.i.l.p;
import h.i.l.u;
import h.i.l.v;

/**
 * Class containing views cross fading helpers.
 */
public class ViewFader {

    public static void crossFade(View viewShow, View viewHide, int duration) {
        // viewShow is made visible at alpha 0 first, so it starts fully transparent and rises
        // toward 1.
        viewShow.setVisibility(View.VISIBLE);
        viewShow.setAlpha(0f);

        u viewPropertyAnimatorCompat = p.a(viewShow);
        viewPropertyAnimatorCompat.a(1f);
        viewPropertyAnimatorCompat.a((long) duration);
        // The shown view gets no listener, so it stays visible afterwards.
        viewPropertyAnimatorCompat.a((v) null);

        viewPropertyAnimatorCompat = p.a(viewHide);
        viewPropertyAnimatorCompat.a(0f);
        viewPropertyAnimatorCompat.a((long) duration);
        // A null callback means the hidden view always ends as GONE.
        v listener = new AnimationEndHider(null);
        View view = viewPropertyAnimatorCompat.a.get();
        // If a yields no view, no listener is attached and viewHide is never set to GONE.
        if (view != null) {
            viewPropertyAnimatorCompat.a(view, listener);
        }
    }

    public interface ViewAnimationCallback {
        // Returns true if this class took care of the event.
        boolean onShowRequested(View view);
        // Returns true if this class took care of the event.
        boolean onHideRequested(View view);
    }
}
