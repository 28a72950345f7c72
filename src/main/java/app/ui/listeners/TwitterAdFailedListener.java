package app.ui.listeners;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.TwitterActivity;

import i.d.b.b.a.b;

/**
 * Failures are ignored, and the code passed to a(int) is unused.
 */
public class TwitterAdFailedListener extends b {
    public final TwitterActivity activity;

    public TwitterAdFailedListener(TwitterActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(int i) {
    }
}
