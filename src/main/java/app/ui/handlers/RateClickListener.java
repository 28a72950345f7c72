/*
 * Click handler whose whole effect is calling AppHelper.dismiss on the host activity's dialog.
 */
package app.ui.handlers;

import android.view.View;

import app.util.AppHelper;

public class RateClickListener implements View.OnClickListener {
    public final HostActivity host;
    public RateClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { AppHelper.dismiss(host.dialog); }
}
