/*
 * Each click flips the activity's muteState between 0 and 1, passing -1.0f to adjustBrightness
 * when it was 0 and 0.0f otherwise.
 */
package app.ui.handlers;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoPlayerActivity;

public class VolumeToggleListener implements View.OnClickListener {

    public final VideoPlayerActivity activity;

    public VolumeToggleListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.muteState == 0) {
            VideoPlayerActivity.adjustBrightness(activity, -1.0f);
            activity.muteState = 1;
        } else {
            // Any value other than 0 is treated as set and is reset to 0.
            VideoPlayerActivity.adjustBrightness(activity, 0.0f);
            activity.muteState = 0;
        }
    }
}
