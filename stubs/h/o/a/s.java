// Stand-in for AndroidX FragmentTransaction.
package h.o.a;

public abstract class s {

    /** Adds (op 1) or replaces (op 2) a fragment in a container. */
    public abstract s a(int containerId, d fragment, String tag, int op);

    /** commit. */
    public abstract int a();
}
