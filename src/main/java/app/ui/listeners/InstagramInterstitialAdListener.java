package app.ui.listeners;

import android.util.Log;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.InstagramActivity;

import i.d.b.b.a.b;

/**
 * Only a(int) and d() do anything, and both only log. The other overrides are empty.
 */
public class InstagramInterstitialAdListener extends b {
    public final InstagramActivity activity;

    public InstagramInterstitialAdListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int i) {
        // The int received is appended to the log line unchanged.
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + i);
    }

    @Override
    public void d() {
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void c() {
    }

    @Override
    public void e() {
    }
}
