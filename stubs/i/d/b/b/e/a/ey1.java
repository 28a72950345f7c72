// Stand-in for the Mobile Ads ad-listener wrapper (R8 name ey1): wraps a listener that is never called.
package i.d.b.b.e.a;

import com.google.android.gms.ads.AdListener;

public class ey1 {

    public ey1(AdListener listener) {
    }
}
