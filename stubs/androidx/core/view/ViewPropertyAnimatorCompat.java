// Stand-in for AndroidX ViewPropertyAnimatorCompat (drives the view's platform ViewPropertyAnimator).
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

public class ViewPropertyAnimatorCompat {
    private final WeakReference<View> mView;

    /**
     * This constructor is public in this stub; in AndroidX it is package-private, and callers get
     * an instance from ViewCompat.animate(view).
     */
    public ViewPropertyAnimatorCompat(View view) {
        this.mView = new WeakReference<>(view);
    }

    public ViewPropertyAnimatorCompat alpha(float value) {
        View view = mView.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setDuration(long duration) {
        View view = mView.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setListener(ViewPropertyAnimatorListener listener) {
        View view = mView.get();
        if (view != null) {
            setListenerInternal(view, listener);
        }
        return this;
    }

    /** Reports the animation's start, end and cancel on the view to the listener. */
    private void setListenerInternal(final View view, final ViewPropertyAnimatorListener listener) {
        if (listener == null) {
            view.animate().setListener(null);
            return;
        }
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        });
    }
}
