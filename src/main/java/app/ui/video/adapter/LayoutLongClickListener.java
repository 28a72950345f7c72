/*
 * Treats a long press on a row's main layout the way CardLongClickListener treats one on the
 * thumbnail: the host instance becomes the adapter's listener and false is returned, leaving the
 * press unconsumed.
 */
package app.ui.video.adapter;

import android.view.View;

import app.ui.handlers.HostActivity;

public class LayoutLongClickListener implements View.OnLongClickListener{

    public final int position;
    public final VideoAdapter.VideoViewHolder holder;
    public boolean onLongClick(View view) {
        // Fails with a NullPointerException when no host instance is set
        if ((holder.adapter.listener = HostActivity.instance) == null) {
            throw null;
        }
        return false;
    }

    public LayoutLongClickListener(VideoAdapter.VideoViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }
}
