/*
 * Click handler that only forwards host.dialog to AppHelper.dismiss; no other work runs on click.
 */
package app.ui.handlers;

import android.view.View;

import app.util.AppHelper;

public class PrivacyClickListener implements View.OnClickListener {
    public final HostActivity host;
    public PrivacyClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { AppHelper.dismiss(host.dialog); }
}
