package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.TwitterActivity;

/**
 * Failures are ignored, and the code passed to onAdFailedToLoad(int) is unused.
 */
public class TwitterAdFailedListener extends AdListener {
    public final TwitterActivity activity;

    public TwitterAdFailedListener(TwitterActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
