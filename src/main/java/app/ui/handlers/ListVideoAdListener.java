package app.ui.handlers;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.ListVideoActivity;

/**
 * Only onAdFailedToLoad(int) and onAdLoaded() act, and both just log under "TAG Admob"; the
 * activity is never touched.
 */
public class ListVideoAdListener extends AdListener {

    public final ListVideoActivity activity;

    public ListVideoAdListener(ListVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when the ad request fails.
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + errorCode);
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
    public void onAdClosed() {
    }
}
