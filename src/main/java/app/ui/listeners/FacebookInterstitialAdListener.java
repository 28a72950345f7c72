package app.ui.listeners;

import android.util.Log;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FacebookActivity;

import i.d.b.b.a.b;

/**
 * Only a(int) and d() act, and both only log. The int is appended to the message unchanged.
 */
public class FacebookInterstitialAdListener extends b {
    public final FacebookActivity activity;

    public FacebookInterstitialAdListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int i) {
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" +i);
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
