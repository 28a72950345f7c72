package app.ui.handlers;

import android.view.View;

import i.d.b.b.e.a.tt1;

/**
 * host.dialog is resolved at click time, not at construction time.
 */
public class HelpClickListener implements View.OnClickListener {
    public final HostActivity host;
    public HelpClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { tt1.a(host.dialog); }
}
