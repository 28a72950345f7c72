// Stand-in for AndroidX BackStackRecord (a platform FragmentTransaction underneath).
package androidx.fragment.app;

class BackStackRecord extends FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    BackStackRecord(FragmentManager manager) {
        this.transaction = manager.fragmentManager.beginTransaction();
    }

    @Override
    FragmentTransaction doAddOp(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        return this;
    }

    @Override
    public int commit() {
        return transaction.commit();
    }
}
