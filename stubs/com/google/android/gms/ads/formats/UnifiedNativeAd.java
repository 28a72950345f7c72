// Stand-in for the Mobile Ads UnifiedNativeAd: no instance is ever made, since no native ad loads.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    /** Releases the ad. */
    public abstract void destroy();

    /** The headline. */
    public abstract String getHeadline();

    /** Called when a native ad has loaded. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
