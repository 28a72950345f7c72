// Stand-in for the Mobile Ads AdListener (R8 name b): callbacks that no stand-in ad ever fires.
package i.d.b.b.a;

public abstract class b {

    /** Ad closed. */
    public void a() {
    }

    /** Ad failed to load, with an error code. */
    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    /** Ad loaded. */
    public void d() {
    }

    public void e() {
    }

    public void l() {
    }
}
