// Stand-in for AndroidX data binding's R.id (the view-tag key a binding is stored under).
package h.l.g;

public final class a {
    public static final int dataBinding = 0x7e0f0001;
}
