/*
 * Click handler whose only effect is calling AppHelper.dismiss with the host activity's dialog.
 */
package app.ui.handlers;

import android.view.View;

import app.util.AppHelper;

public class ShareClickListener implements View.OnClickListener {
    public final HostActivity host;
    public ShareClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { AppHelper.dismiss(host.dialog); }
}
