package app.ui.handlers;

import android.view.View;

import i.d.b.b.e.a.tt1;

/**
 * host.dialog is fetched again on every click.
 */
public class RemoveAdsClickListener implements View.OnClickListener {
    public final HostActivity host;
    public RemoveAdsClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { tt1.a(host.dialog); }
}
