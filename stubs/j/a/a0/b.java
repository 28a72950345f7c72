// Stand-in for RxJava's Disposable (name chosen here; the code never names it): cancels an upstream.
package j.a.a0;

public interface b {

    /** Cancels the work; further calls do nothing. */
    void dispose();
}
