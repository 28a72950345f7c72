/*
 * Opens the host's menu dialog for one row: it records the row position on HostActivity, titles
 * the dialog with that video's file name from VideoStorage.videos, and then shows it.
 */
package app.ui.video.adapter;

import android.view.View;
import android.widget.TextView;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import app.ui.handlers.HostActivity;
import app.video.storage.VideoStorage;

import java.io.File;

public class VideoDetailsListener implements View.OnClickListener{

    public final int position;
    public final VideoAdapter.VideoViewHolder holder;

    public void onClick(View view) {
        VideoAdapter.VideoActionHandler handler = this.holder.adapter.listener = HostActivity.instance;
        HostActivity host = (HostActivity) handler;
        // Set first because the name lookup below reads the position back from the host.
        host.selectedPosition = this.position;
        String name = (new File(VideoStorage.videos.get(host.selectedPosition).path)).getName();
        (host.dialogTitleView = (TextView) host.menuDialog.findViewById(R.id.txtDialogTitle)).setText(name);
        host.menuDialog.show();
    }

    public VideoDetailsListener(VideoAdapter.VideoViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }
}
