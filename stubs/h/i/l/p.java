// Stand-in for AndroidX ViewCompat.
package h.i.l;

import android.view.View;

public class p {

    /** animate. */
    public static u a(View view) {
        return new u(view);
    }

    /** setFitsSystemWindows. */
    public static void b(View view, boolean fitSystemWindows) {
        view.setFitsSystemWindows(fitSystemWindows);
    }
}
