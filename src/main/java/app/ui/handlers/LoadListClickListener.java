package app.ui.handlers;

import android.view.View;

import i.d.b.b.e.a.tt1;

public class LoadListClickListener implements View.OnClickListener {
    public final HostActivity host;
    public LoadListClickListener(HostActivity host) { this.host = host; }
    /**
     * tt1.a on the dialog comes first, then a fresh LoadListTask is made on each click.
     */
    @Override public void onClick(View v) {
        tt1.a(host.dialog);
        host.new LoadListTask().execute();
    }
}
