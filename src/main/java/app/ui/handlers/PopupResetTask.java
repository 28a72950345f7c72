/*
 * Clears the activity's launchLock when run, so PopupLaunchListener acts on the next click; it is
 * posted two seconds after each click.
 */
package app.ui.handlers;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoPlayerActivity;

public class PopupResetTask implements Runnable {

    public final VideoPlayerActivity activity;

    public PopupResetTask(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.launchLock = 0;
    }
}
