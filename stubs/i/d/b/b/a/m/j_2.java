// Stand-in for the Mobile Ads UnifiedNativeAd (R8 name j_2): no instance is ever made, since no native ad loads.
package i.d.b.b.a.m;

public abstract class j_2 {

    /** Releases the ad. */
    public abstract void a();

    /** The headline. */
    public abstract String b();

    /** Called when a native ad has loaded. */
    public interface a {
        void a(j_2 ad);
    }
}
