// Stand-in for AndroidX ViewPropertyAnimatorCompat (drives the view's platform ViewPropertyAnimator).
package h.i.l;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

public class u {
    public WeakReference<View> a;

    public u(View view) {
        this.a = new WeakReference<>(view);
    }

    /** alpha. */
    public u a(float value) {
        View view = a.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    /** setDuration. */
    public u a(long duration) {
        View view = a.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    /** setListener. */
    public u a(v listener) {
        View view = a.get();
        if (view != null) {
            a(view, listener);
        }
        return this;
    }

    /** Reports the animation's start, end and cancel on the view to the listener. */
    public void a(final View view, final v listener) {
        if (listener == null) {
            view.animate().setListener(null);
            return;
        }
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.b(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.a(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.c(view);
            }
        });
    }
}
