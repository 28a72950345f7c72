package app.ui.handlers;

import android.view.View;

import app.util.AppHelper;

public class LoadListClickListener implements View.OnClickListener {
    public final HostActivity host;
    public LoadListClickListener(HostActivity host) { this.host = host; }
    /**
     * AppHelper.dismiss on the dialog comes first, then a fresh LoadListTask is made on each click.
     */
    @Override public void onClick(View v) {
        AppHelper.dismiss(host.dialog);
        host.new LoadListTask().execute();
    }
}
