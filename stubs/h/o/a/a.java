// Stand-in for AndroidX BackStackRecord (a platform FragmentTransaction underneath).
package h.o.a;

import android.app.FragmentTransaction;

public class a extends s {
    private final FragmentTransaction transaction;

    public a(k_2 manager) {
        this.transaction = manager.fragmentManager.beginTransaction();
    }

    @Override
    public s a(int containerId, d fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        return this;
    }

    @Override
    public int a() {
        return transaction.commit();
    }
}
