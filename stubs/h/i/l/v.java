// Stand-in for AndroidX ViewPropertyAnimatorListener.
package h.i.l;

import android.view.View;

public interface v {
    /** onAnimationEnd. */
    void a(View view);

    /** onAnimationStart. */
    void b(View view);

    /** onAnimationCancel. */
    void c(View view);
}
