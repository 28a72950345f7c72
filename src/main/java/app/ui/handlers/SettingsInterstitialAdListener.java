package app.ui.handlers;

import android.util.Log;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.SettingActivity;

import i.d.b.b.a.b;

/**
 * Only the failure callback a(int) and d() log anything. Every other callback has an empty body.
 */
public class SettingsInterstitialAdListener extends b {
    public final SettingActivity activity;

    public SettingsInterstitialAdListener(SettingActivity activity) {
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
