package app.ui.listeners;

import android.util.Log;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.TwitterActivity;

import i.d.b.b.a.b;

/**
 * Only a(int) and d() act, and both only log. The int is appended to the message as is.
 */
public class TwitterInterstitialAdListener extends b {
    public final TwitterActivity activity;

    public TwitterInterstitialAdListener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" +i);
    }

    @Override
    public void d() {
        Log.e("TAG Admob", "The interstitial loaded.");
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
