// Stand-in for the Mobile Ads native-ad listener wrapper (R8 name r4): wraps a listener that is never called.
package i.d.b.b.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class r4 {

    public r4(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
