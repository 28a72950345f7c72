package app.ui.handlers;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.HomeActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.MainActivity;

/**
 * Set on Home's interstitial after Start shows it. When the ad is closed MainActivity opens, as it
 * does on Start without an ad; Home stays open below it.
 */
public class InterstitialClosedListener extends AdListener {
    public final HomeActivity activity;

    public InterstitialClosedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
    }
}
