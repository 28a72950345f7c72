/*
 * On click, passes the path of the file at currentPosition to FileActions.download. The third
 * argument is true when the name contains ".mp4" and false otherwise.
 */
package app.ui.listeners;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FullViewActivity;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util.FileActions;

public class FullViewDownloadClickListener implements View.OnClickListener {
    public final FullViewActivity activity;

    public FullViewDownloadClickListener(FullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // contains matches anywhere in the name and is case-sensitive: "a.mp4.jpg" gives true,
        // while "A.MP4" gives false.
        if (activity.files.get(activity.currentPosition).getName().contains(".mp4")) {
            FileActions.download(activity.context, activity.files.get(activity.currentPosition).getPath(), true);
        } else {
            FileActions.download(activity.context, activity.files.get(activity.currentPosition).getPath(), false);
        }
    }
}
