package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FacebookActivity;

/**
 * Failures are ignored, and the code passed to onAdFailedToLoad(int) is unused.
 */
public class FacebookAdFailedListener extends AdListener {
    public final FacebookActivity activity;

    public FacebookAdFailedListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
