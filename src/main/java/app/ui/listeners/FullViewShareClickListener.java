/*
 * On click, shares the file at currentPosition. Names containing ".mp4" are logged and then go to
 * FileActions.shareVideo; every other file goes to FileActions.shareImage.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FullViewActivity;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util.FileActions;

public class FullViewShareClickListener implements View.OnClickListener {
    public final FullViewActivity activity;

    public FullViewShareClickListener(FullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Uses the same case-sensitive substring test as the download listener, so both listeners
        // treat the same files as video.
        if (activity.files.get(activity.currentPosition).getName().contains(".mp4")) {
            Log.d("SSSSS", "onClick: " + activity.files.get(activity.currentPosition) + "");
            FileActions.shareVideo(activity.context, activity.files.get(activity.currentPosition).getPath());

        } else {
            FileActions.shareImage(activity.context, activity.files.get(activity.currentPosition).getPath());

        }
    }
}
