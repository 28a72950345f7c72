/*
 * Holds the settings activity given at construction and reports interstitial load results to the
 * log under the tag "TAG Admob".
 */
package app.ui.handlers;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.SettingActivity;

/**
 * Only the failure callback onAdFailedToLoad(int) and onAdLoaded() log anything. Every other
 * callback has an empty body.
 */
public class SettingsInterstitialAdListener extends AdListener {
    public final SettingActivity activity;

    public SettingsInterstitialAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The int error code is appended directly after the colon; success in onAdLoaded is also
        // logged at error level.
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
