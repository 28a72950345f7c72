/*
 * Click handler limited to one call: AppHelper.dismiss with the host activity's dialog field.
 */
package app.ui.handlers;

import android.view.View;

import app.util.AppHelper;

public class MoreClickListener implements View.OnClickListener {
    public final HostActivity host;
    public MoreClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { AppHelper.dismiss(host.dialog); }
}
