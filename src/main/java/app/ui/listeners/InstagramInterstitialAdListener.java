package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.InstagramActivity;

/**
 * Only onAdFailedToLoad(int) and onAdLoaded() do anything, and both only log. The other overrides
 * are empty.
 */
public class InstagramInterstitialAdListener extends AdListener {
    public final InstagramActivity activity;

    public InstagramInterstitialAdListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is appended to the log line unchanged.
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + errorCode);
    }

    @Override
    public void onAdLoaded() {
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }
}
