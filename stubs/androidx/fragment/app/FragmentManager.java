// Stand-in for AndroidX FragmentManager (wraps the activity's platform FragmentManager).
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager fragmentManager;

    public FragmentManager(android.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }
}
