package app.ui.handlers;

import android.view.View;

import i.d.b.b.e.a.tt1;

/**
 * The dialog reference comes from host at click time.
 */
public class ExitClickListener implements View.OnClickListener {
    public final HostActivity host;
    public ExitClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { tt1.a(host.dialog); }
}
