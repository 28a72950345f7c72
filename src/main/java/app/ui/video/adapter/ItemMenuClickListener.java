/*
 * Handles a tap on an item's menu control: it points the adapter's listener at
 * HostActivity.instance, toggles that position's selection, then passes the view and bound
 * position to the host's onItemClick.
 */
package app.ui.video.adapter;

import android.view.View;

import app.ui.handlers.HostActivity;

public class ItemMenuClickListener implements View.OnClickListener {

  public final SelectableAdapter owner;

  public final int position;

  public ItemMenuClickListener(SelectableAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override public void onClick(View view) {
    SelectableAdapter.ItemActionListener listener = this.owner.listener = HostActivity.instance;
    SelectableAdapter.toggleSelection(owner, position);
    HostActivity activity = (HostActivity) listener;
    activity.onItemClick(view, position);
  }
}
