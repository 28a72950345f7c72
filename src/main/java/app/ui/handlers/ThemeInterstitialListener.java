package app.ui.handlers;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.colortheme;

/**
 * Only onAdClosed() changes anything: it applies ThemeHelper's current colours and leaves the
 * screen. The rest log or do nothing.
 */
public class ThemeInterstitialListener extends AdListener {

    public final colortheme activity;

    public ThemeInterstitialListener(colortheme activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when the ad request fails.
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + errorCode);
    }

    @Override
    public void onAdClosed() {
        // Apply the selected theme and leave the screen
        ThemeHelper.setColorMode(ThemeHelper.primaryColor);
        ThemeHelper.applyTheme(activity, ThemeHelper.colorHexes);
        // Called last, so the theme is applied before the screen goes back.
        activity.onBackPressed();
    }

    @Override
    public void onAdLeftApplication() {
    }
}
