package app.ui.listeners;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FacebookActivity;

import i.d.b.b.a.b;

/**
 * Failures are ignored, and the code passed to a(int) is unused.
 */
public class FacebookAdFailedListener extends b {
    public final FacebookActivity activity;

    public FacebookAdFailedListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {

    }
}
