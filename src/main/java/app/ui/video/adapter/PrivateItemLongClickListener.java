package app.ui.video.adapter;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.PrivateFolderActivity;

public class PrivateItemLongClickListener implements View.OnLongClickListener {

  public final PrivateVideoAdapter.PrivateVideoViewHolder owner;

  public final int position;

  public PrivateItemLongClickListener(
      PrivateVideoAdapter.PrivateVideoViewHolder owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  /**
   * Reads PrivateFolderActivity.activityListener on every press. Returning true consumes the long
   * press, so no click follows to toggle the selection it made.
   */
  @Override public boolean onLongClick(View view) {
    owner.adapter.listener = PrivateFolderActivity.activityListener;
    owner.adapter.listener.onItemLongClick(view, position);
    return true;
  }
}
