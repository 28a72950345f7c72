/*
 * Click handler that only hands the host activity's dialog to AppHelper.dismiss and starts nothing
 * else.
 */
package app.ui.handlers;

import android.view.View;

import app.util.AppHelper;

public class ExitClickListener implements View.OnClickListener {
    public final HostActivity host;
    public ExitClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { AppHelper.dismiss(host.dialog); }
}
