package app.ui.handlers;

import android.view.View;

import i.d.b.b.e.a.tt1;

public class SyncClickListener implements View.OnClickListener {
    public final HostActivity host;
    public SyncClickListener(HostActivity host) { this.host = host; }
    /**
     * A new SyncTask is created per click, after tt1.a receives host.dialog.
     */
    @Override public void onClick(View v) {
        tt1.a(host.dialog);
        host.new SyncTask().execute();
    }
}
