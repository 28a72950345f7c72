// Stand-in for the Mobile Ads InterstitialAd: never loads, so callers take their no-ad branch.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Requests an ad; nothing ever arrives. */
    public void loadAd(AdRequest request) {
    }

    /** Sets the listener; it is never called. */
    public void setAdListener(AdListener listener) {
    }

    /** Whether an ad is ready: never. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the ad; there is none, so nothing happens. */
    public void show() {
    }
}
