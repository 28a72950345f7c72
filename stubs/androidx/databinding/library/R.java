// Stand-in for AndroidX data binding's R.id (the view-tag key a binding is stored under).
package androidx.databinding.library;

public final class R {

    public static final class id {
        public static final int dataBinding = 0x7e0f0001;
    }
}
