package app.ui.handlers;

import android.view.View;

import i.d.b.b.e.a.tt1;

/**
 * Uses whatever dialog host holds when clicked, not when constructed.
 */
public class RateClickListener implements View.OnClickListener {
    public final HostActivity host;
    public RateClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { tt1.a(host.dialog); }
}
