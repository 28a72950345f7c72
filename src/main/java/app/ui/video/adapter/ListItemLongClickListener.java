/*
 * Forwards a long press on a VideoListAdapter row to ListVideoActivity.activityListener, copied
 * into the adapter on every press, and returns false so the press stays unconsumed and a click may
 * follow.
 */
package app.ui.video.adapter;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.ListVideoActivity;

public class ListItemLongClickListener implements View.OnLongClickListener {

  public final VideoListAdapter.VideoListViewHolder owner;

  public final int position;

  public ListItemLongClickListener(VideoListAdapter.VideoListViewHolder owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override public boolean onLongClick(View view) {
    owner.adapter.listener = ListVideoActivity.activityListener;
    owner.adapter.listener.onItemLongClick(view, position);
    return false;
  }
}
