package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.TwitterActivity;

/**
 * Only onAdFailedToLoad(int) and onAdLoaded() act, and both only log. The error code is appended
 * to the message as is.
 */
public class TwitterInterstitialAdListener extends AdListener {
    public final TwitterActivity activity;

    public TwitterInterstitialAdListener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + errorCode);
    }

    @Override
    public void onAdLoaded() {
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }
}
