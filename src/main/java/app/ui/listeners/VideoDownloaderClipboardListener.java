/*
 * Each time the primary clip changes, reads the text of the clip's first item and passes it to
 * activity.showNotification.
 */
package app.ui.listeners;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.VideoDownloaderActivity;

import java.util.Objects;

import app.ui.util.ClipboardChangeMonitor;

public class VideoDownloaderClipboardListener extends ClipboardChangeMonitor {
    public final VideoDownloaderActivity activity;

    public VideoDownloaderClipboardListener(VideoDownloaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClipChanged() {
        // A null clip, an empty clip or an item with no text throws here; the catch prints the
        // stack trace and no notification is shown.
        try {
            activity.showNotification(Objects.requireNonNull((activity.clipboardManager.getPrimaryClip().getItemAt(0).getText())).toString());
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
