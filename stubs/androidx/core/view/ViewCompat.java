// Stand-in for AndroidX ViewCompat.
package androidx.core.view;

import android.view.View;

public class ViewCompat {

    public static ViewPropertyAnimatorCompat animate(View view) {
        // A new wrapper on each call, unlike AndroidX, which keeps one per view.
        return new ViewPropertyAnimatorCompat(view);
    }

    public static void setFitsSystemWindows(View view, boolean fitSystemWindows) {
        view.setFitsSystemWindows(fitSystemWindows);
    }
}
