// Stand-in for RxJava's DisposableObserver (R8 name c): receives one stream's events and can cancel its upstream.
package j.a.d0;

import java.util.concurrent.atomic.AtomicReference;

import j.a.a0.b;

public abstract class c<T> implements b {

    /** The upstream disposable, set by whoever starts the stream. */
    public final AtomicReference<b> b_3 = new AtomicReference<>();

    public abstract void onNext(T value);

    public abstract void onError(Throwable error);

    public abstract void onComplete();

    @Override
    public final void dispose() {
        j.a.b0.a.c.a(b_3);
    }

    /** Whether the stream was disposed, so no more events should be delivered. */
    public final boolean isDisposed() {
        return b_3.get() == j.a.b0.a.c.DISPOSED;
    }
}
