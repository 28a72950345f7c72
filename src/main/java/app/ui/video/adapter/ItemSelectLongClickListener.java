/*
 * Long-press handler that only sets HostActivity.instance as the adapter's listener and throws if
 * it is null. Returning false leaves the press unconsumed, so the view's click can still fire on
 * release.
 */
package app.ui.video.adapter;

import android.view.View;

import app.ui.handlers.HostActivity;

public class ItemSelectLongClickListener implements View.OnLongClickListener {

  public final SelectableAdapter owner;

  public final int position;

  public ItemSelectLongClickListener(SelectableAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override public boolean onLongClick(View view) {
    HostActivity activity = (HostActivity) (this.owner.listener = HostActivity.instance);
    // The host has no long-click action; it only has to be present
    if (activity == null) {
      throw new NullPointerException();
    }
    return false;
  }
}
