package app.ui.handlers;

import android.view.View;

import i.d.b.b.e.a.tt1;

/**
 * The dialog field is read on each click, not captured once.
 */
public class MoreClickListener implements View.OnClickListener {
    public final HostActivity host;
    public MoreClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { tt1.a(host.dialog); }
}
