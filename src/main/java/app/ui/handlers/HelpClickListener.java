/*
 * Click handler that gives the host activity's dialog to AppHelper.dismiss and does nothing more.
 */
package app.ui.handlers;

import android.view.View;

import app.util.AppHelper;

public class HelpClickListener implements View.OnClickListener {
    public final HostActivity host;
    public HelpClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { AppHelper.dismiss(host.dialog); }
}
