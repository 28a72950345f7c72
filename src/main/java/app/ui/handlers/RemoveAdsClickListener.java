/*
 * Click handler that calls AppHelper.dismiss with host.dialog and performs no other action.
 */
package app.ui.handlers;

import android.view.View;

import app.util.AppHelper;

public class RemoveAdsClickListener implements View.OnClickListener {
    public final HostActivity host;
    public RemoveAdsClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { AppHelper.dismiss(host.dialog); }
}
