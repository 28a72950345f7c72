/*
 * Reports a tap on a private-video row's menu button to the folder screen's listener.
 * PrivateVideoAdapter attaches a new instance on each bind, so position is the row's position at
 * that bind.
 */
package app.ui.video.adapter;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.PrivateFolderActivity;

public class PrivateMenuClickListener implements View.OnClickListener {

  public final PrivateVideoAdapter.PrivateVideoViewHolder owner;

  public final int position;

  public PrivateMenuClickListener(
      PrivateVideoAdapter.PrivateVideoViewHolder owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  /**
   * Reads PrivateFolderActivity.activityListener on every click, then reports it as onItemMenuClick.
   */
  @Override public void onClick(View view) {
    owner.adapter.listener = PrivateFolderActivity.activityListener;
    owner.adapter.listener.onItemMenuClick(view, position);
  }
}
