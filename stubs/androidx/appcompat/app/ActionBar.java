// Stand-in for AndroidX ActionBar (forwards to the platform android.app.ActionBar).
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar actionBar;

    /**
     * Wraps the platform bar; AndroidX's ActionBar is abstract, with no such constructor.
     */
    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void setHomeAsUpIndicator(int resId) {
        actionBar.setHomeAsUpIndicator(resId);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setDisplayShowHomeEnabled(boolean enabled) {
        actionBar.setDisplayShowHomeEnabled(enabled);
    }
}
