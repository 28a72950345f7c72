package app.ui.handlers;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * The host argument is not stored, so no activity reference is kept. Only onAdFailedToLoad(int) and
 * onAdLoaded() log anything.
 */
public class HostInterstitialAdListener extends AdListener {
    public HostInterstitialAdListener(HostActivity host) {}

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + errorCode);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void onAdOpened() {
    }
}
