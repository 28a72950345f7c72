package app.ui.handlers;

import android.util.Log;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.MainActivity;

import i.d.b.b.a.b;

/**
 * Only a(int) and d() act, and both just log under "TAG Admob"; the activity is never touched.
 */
public class MainAdListener extends b {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
    }

    @Override
    public void a(int i) {
        // Code to be executed when the ad request fails.
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + i);
    }

    @Override
    public void d() {
        // Code to be executed when an ad finishes loading.
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void e() {
    }

    @Override
    public void a() {
    }
}
