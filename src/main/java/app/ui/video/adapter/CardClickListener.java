/*
 * Routes a tap on a row's thumbnail card to HostActivity.instance.onItemClick with the position
 * and MediaItem captured at bind time. VideoActionHandler declares no methods, so after the host
 * is stored as the adapter's listener the call goes through a cast to HostActivity.
 */
package app.ui.video.adapter;

import android.view.View;

import app.ui.handlers.HostActivity;
import app.video.model.MediaItem;

public class CardClickListener implements View.OnClickListener {
    public final MediaItem item;
    public final int position;
    public final VideoAdapter.VideoViewHolder holder;

    public void onClick(View view) {
        VideoAdapter.VideoActionHandler handler = (this.holder.adapter.listener = HostActivity.instance);
        ((HostActivity) handler).onItemClick(view, this.position, this.item);
    }

    public CardClickListener(VideoAdapter.VideoViewHolder holder, int position, MediaItem item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }
}
