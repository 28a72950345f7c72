package app.ui.video.adapter;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.PrivateFolderActivity;

public class PrivateSelectClickListener implements View.OnClickListener {

  public final PrivateVideoAdapter.PrivateVideoViewHolder owner;

  public final int position;

  public PrivateSelectClickListener(
      PrivateVideoAdapter.PrivateVideoViewHolder owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  /**
   * A row click is reported as onItemClick, with the listener read from PrivateFolderActivity
   * each time.
   */
  @Override public void onClick(View view) {
    owner.adapter.listener = PrivateFolderActivity.activityListener;
    owner.adapter.listener.onItemClick(view, position);
  }
}
