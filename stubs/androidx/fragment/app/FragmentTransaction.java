// Stand-in for AndroidX FragmentTransaction.
package androidx.fragment.app;

public abstract class FragmentTransaction {

    /** Adds (op 1) or replaces (op 2) a fragment in a container. */
    abstract FragmentTransaction doAddOp(int containerId, Fragment fragment, String tag, int op);

    /** Replaces the fragment in a container (op 2). */
    public FragmentTransaction replace(int containerId, Fragment fragment, String tag) {
        return doAddOp(containerId, fragment, tag, 2);
    }

    public abstract int commit();
}
