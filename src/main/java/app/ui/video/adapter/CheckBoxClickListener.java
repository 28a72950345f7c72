/*
 * Sends a tap on a row's selection checkbox down the same path as a tap on the row itself:
 * HostActivity.instance becomes the adapter's listener, then its onItemClick receives the view,
 * the bind-time position and the MediaItem.
 */
package app.ui.video.adapter;

import android.view.View;

import app.ui.handlers.HostActivity;
import app.video.model.MediaItem;

public class CheckBoxClickListener implements View.OnClickListener {

    public final MediaItem item;
    public final int position;
    public final VideoAdapter.VideoViewHolder holder;
    public void onClick(View view) {
        VideoAdapter.VideoActionHandler handler = (this.holder.adapter.listener = HostActivity.instance);
        ((HostActivity) handler).onItemClick(view, this.position, this.item);
    }

    public CheckBoxClickListener(VideoAdapter.VideoViewHolder holder, int position, MediaItem item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }
}
