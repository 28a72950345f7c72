package app.ui.handlers;

import android.view.View;

import i.d.b.b.e.a.tt1;

/**
 * host.dialog is read at click time, so a later reassignment is seen.
 */
public class ShareClickListener implements View.OnClickListener {
    public final HostActivity host;
    public ShareClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { tt1.a(host.dialog); }
}
