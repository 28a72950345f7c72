/*
 * Forwards a tap on a folder-list row's menu button to ListVideoActivity.activityListener as
 * onMenuClick with the bind-time position, first storing that same listener in the row adapter's
 * listener field.
 */
package app.ui.video.adapter;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.ListVideoActivity;

public class ActivityClickListener implements View.OnClickListener {
    public final VideoListAdapter.VideoListViewHolder holder;
    public final int position;

    public ActivityClickListener(VideoListAdapter.VideoListViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    public void onClick(View view) {
        VideoListAdapter.VideoActionListener actionListener = (this.holder.adapter.listener = ListVideoActivity.activityListener);
        actionListener.onMenuClick(view, this.position);
    }
}
