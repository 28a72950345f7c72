package app.ui.handlers;

import android.util.Log;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.SplashActivity;

import i.d.b.b.a.b;

/**
 * Only a(int), which logs the error code, and d() log anything. The remaining callbacks do
 * nothing.
 */
public class SplashInterstitialAdListener extends b {
    public final SplashActivity activity;

    public SplashInterstitialAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int errorCode) {
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + errorCode);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void e() {
    }
}
