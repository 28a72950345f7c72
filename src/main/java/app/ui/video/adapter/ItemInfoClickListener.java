/*
 * Handles a tap on an item's info control: after pointing the adapter at HostActivity.instance and
 * toggling the selection, it stores the position on the host and shows the host's menu dialog
 * titled with VideoStorage.albums' name at that index.
 */
package app.ui.video.adapter;

import android.view.View;

import app.ui.handlers.HostActivity;
import app.video.storage.VideoStorage;

public class ItemInfoClickListener implements View.OnClickListener {

  public final SelectableAdapter owner;

  public final int position;

  public ItemInfoClickListener(SelectableAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override public void onClick(View view) {
    SelectableAdapter.ItemActionListener listener = this.owner.listener = HostActivity.instance;
    SelectableAdapter.toggleSelection(owner, position);
    HostActivity activity = (HostActivity) listener;
    activity.selectedPosition = position;
    activity.dialogTitleView.setText(VideoStorage.albums.get(position).name);
    activity.menuDialog.show();
  }
}
