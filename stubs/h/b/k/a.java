// Stand-in for AndroidX ActionBar (forwards to the platform android.app.ActionBar).
package h.b.k;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setTitle. */
    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** setHomeAsUpIndicator. */
    public void b(int resId) {
        actionBar.setHomeAsUpIndicator(resId);
    }

    /** setDisplayHomeAsUpEnabled. */
    public void c(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled. */
    public void d(boolean enabled) {
        actionBar.setDisplayShowHomeEnabled(enabled);
    }
}
