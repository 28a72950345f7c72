// Stand-in for AndroidX ViewPropertyAnimatorListener.
package androidx.core.view;

import android.view.View;

public interface ViewPropertyAnimatorListener {
    void onAnimationEnd(View view);

    void onAnimationStart(View view);

    void onAnimationCancel(View view);
}
