package app.ui.listeners;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.VideoDownloaderActivity;

import i.d.b.b.a.b;

/**
 * Failures are ignored, and the code passed to a(int) is unused.
 */
public class VideoDownloaderAdFailedListener extends b {
    public final VideoDownloaderActivity activity;

    public VideoDownloaderAdFailedListener(VideoDownloaderActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(int i) {
    }
}
