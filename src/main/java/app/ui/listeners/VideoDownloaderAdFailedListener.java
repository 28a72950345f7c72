package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.VideoDownloaderActivity;

/**
 * Failures are ignored, and the code passed to onAdFailedToLoad(int) is unused.
 */
public class VideoDownloaderAdFailedListener extends AdListener {
    public final VideoDownloaderActivity activity;

    public VideoDownloaderAdFailedListener(VideoDownloaderActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
