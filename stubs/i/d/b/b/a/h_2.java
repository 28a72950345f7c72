// Stand-in for the Mobile Ads interstitial (R8 name h_2): never loads, so callers take their no-ad branch.
package i.d.b.b.a;

import android.content.Context;

public class h_2 {

    public h_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Requests an ad; nothing ever arrives. */
    public void a(d request) {
    }

    /** Sets the listener; it is never called. */
    public void a(b listener) {
    }

    /** Whether an ad is ready: never. */
    public boolean a() {
        return false;
    }

    /** Shows the ad; there is none, so nothing happens. */
    public void b() {
    }
}
