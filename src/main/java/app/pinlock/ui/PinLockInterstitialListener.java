package app.pinlock.ui;

import android.util.Log;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.PinLockScreenPasswordActivity;

import i.d.b.b.a.b;

public class PinLockInterstitialListener extends b {

    public final PinLockScreenPasswordActivity activity;

    public PinLockInterstitialListener(PinLockScreenPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        // Code to be executed when an ad finishes loading.
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void a(int errorCode) {
        // Code to be executed when an ad request fails.
        Log.e("TAG Admob","The interstitial wasn't loaded yet :"+errorCode);
    }

    @Override
    public void a() {
    }

    @Override
    public void c() {
    }

    @Override
    public void e() {
    }
}
