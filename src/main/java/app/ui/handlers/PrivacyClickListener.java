package app.ui.handlers;

import android.view.View;

import i.d.b.b.e.a.tt1;

/**
 * host.dialog is looked up on each click, not cached here.
 */
public class PrivacyClickListener implements View.OnClickListener {
    public final HostActivity host;
    public PrivacyClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { tt1.a(host.dialog); }
}
