// Stand-in for AndroidX FragmentManagerImpl (wraps the activity's platform FragmentManager).
package h.o.a;

import android.app.FragmentManager;

public class k_2 {
    final FragmentManager fragmentManager;

    public k_2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
