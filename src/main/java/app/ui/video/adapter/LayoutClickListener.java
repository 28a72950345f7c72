/*
 * Sends a tap anywhere on a row's main layout to HostActivity.instance.onItemClick with the
 * position and MediaItem captured when the row was bound. Every tap also overwrites the adapter's
 * shared listener field with that host.
 */
package app.ui.video.adapter;

import android.view.View;

import app.ui.handlers.HostActivity;
import app.video.model.MediaItem;

public class LayoutClickListener implements View.OnClickListener {

    public final MediaItem item;
    public final int position;
    public final VideoAdapter.VideoViewHolder holder;

    public void onClick(View view) {
        VideoAdapter.VideoActionHandler handler = (this.holder.adapter.listener = HostActivity.instance);
        ((HostActivity) handler).onItemClick(view, this.position, this.item);
    }


    public LayoutClickListener(VideoAdapter.VideoViewHolder holder, int position, MediaItem item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }
}
