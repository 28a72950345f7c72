// Stand-in for RxJava's DisposableHelper (R8 name c): disposes the disposable an AtomicReference holds.
package j.a.b0.a;

import java.util.concurrent.atomic.AtomicReference;

import j.a.a0.b;

public final class c {

    /** The value a disposed reference holds. */
    public static final b DISPOSED = () -> {
    };

    private c() {
    }

    /** Disposes the held disposable once and marks the reference disposed; false if it already was. */
    public static boolean a(AtomicReference<b> ref) {
        b current = ref.getAndSet(DISPOSED);
        if (current == DISPOSED) {
            return false;
        }
        if (current != null) {
            current.dispose();
        }
        return true;
    }
}
