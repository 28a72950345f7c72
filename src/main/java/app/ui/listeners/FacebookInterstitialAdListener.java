package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FacebookActivity;

/**
 * Only onAdFailedToLoad(int) and onAdLoaded() act, and both only log. The error code is appended
 * to the message unchanged.
 */
public class FacebookInterstitialAdListener extends AdListener {
    public final FacebookActivity activity;

    public FacebookInterstitialAdListener(FacebookActivity activity) {
        this.activity = activity;
    }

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
