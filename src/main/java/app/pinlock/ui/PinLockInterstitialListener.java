package app.pinlock.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.PinLockScreenPasswordActivity;

public class PinLockInterstitialListener extends AdListener {

    public final PinLockScreenPasswordActivity activity;

    public PinLockInterstitialListener(PinLockScreenPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        Log.e("TAG Admob","The interstitial wasn't loaded yet :"+errorCode);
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
