/*
 * Logs interstitial load outcomes for the splash screen under the tag "TAG Admob", keeping the
 * SplashActivity passed in.
 */
package app.ui.handlers;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.SplashActivity;

/**
 * Only onAdFailedToLoad(int), which logs the error code, and onAdLoaded() log anything. The
 * remaining callbacks do nothing.
 */
public class SplashInterstitialAdListener extends AdListener {
    public final SplashActivity activity;

    public SplashInterstitialAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The message is fixed text followed directly by the error code; onAdLoaded also uses
        // Log.e, so both outcomes share the error level.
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
