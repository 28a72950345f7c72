package app.ui.handlers;

import android.view.View;

import i.d.b.b.e.a.tt1;

/**
 * Reads host.dialog on each click rather than storing it here.
 */
public class FeedbackClickListener implements View.OnClickListener {
    public final HostActivity host;
    public FeedbackClickListener(HostActivity host) { this.host = host; }
    @Override public void onClick(View v) { tt1.a(host.dialog); }
}
