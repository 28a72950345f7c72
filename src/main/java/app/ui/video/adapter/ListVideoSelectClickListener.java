/*
 * Forwards a selection tap on a video-list row to ListVideoActivity.activityListener as
 * onItemClick, carrying the bound position and MediaItem; the adapter's listener field is
 * overwritten from that static field on every tap.
 */
package app.ui.video.adapter;

import android.view.View;

import app.video.model.MediaItem;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.ListVideoActivity;

public class ListVideoSelectClickListener implements View.OnClickListener {

  public final VideoListAdapter.VideoListViewHolder owner;

  public final int position;

  public final MediaItem item;

  public ListVideoSelectClickListener(
      VideoListAdapter.VideoListViewHolder owner, int position, MediaItem item) {
    this.owner = owner;
    this.position = position;
    this.item = item;
  }

  @Override public void onClick(View view) {
    owner.adapter.listener = ListVideoActivity.activityListener;
    owner.adapter.listener.onItemClick(view, position, item);
  }
}
