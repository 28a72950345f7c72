package app.ui.handlers;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.HomeActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.SplashActivity;

/**
 * Set on the splash interstitial once it is shown. When the ad is closed the splash goes on as it
 * does without an ad: it opens HomeActivity and finishes.
 */
public class SplashAdCloseListener extends AdListener {
    public final SplashActivity activity;

    public SplashAdCloseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
        activity.finish();
    }
}
