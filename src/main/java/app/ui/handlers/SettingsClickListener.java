/*
 * Click handler that just passes the host activity's dialog to AppHelper.dismiss, starting nothing
 * else.
 */
package app.ui.handlers;

import android.view.View;

import app.util.AppHelper;

public class SettingsClickListener implements View.OnClickListener {
    public final HostActivity host;
    public SettingsClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { AppHelper.dismiss(host.dialog); }
}
