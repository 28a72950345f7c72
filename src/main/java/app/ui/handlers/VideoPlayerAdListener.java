package app.ui.handlers;

import android.util.Log;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoPlayerActivity;

import i.d.b.b.a.b;

/**
 * Only a(int) and d() act, and both just log under "TAG Admob"; the activity is never touched.
 */
public class VideoPlayerAdListener extends b {

    public final VideoPlayerActivity activity;

    public VideoPlayerAdListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        // Code to be executed when the ad request fails.
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + i);
    }

    @Override
    public void a() {
    }

    @Override
    public void d() {
        // Code to be executed when an ad finishes loading.
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void c() {
    }

    @Override
    public void e() {
    }
}
