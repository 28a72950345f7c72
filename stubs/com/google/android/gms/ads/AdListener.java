// Stand-in for the Mobile Ads AdListener: callbacks that no stand-in ad ever fires.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Ad closed. */
    public void onAdClosed() {
    }

    /** Ad failed to load, with an error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdImpression() {
    }

    public void onAdLeftApplication() {
    }

    /** Ad loaded. */
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
