package app.ui.handlers;

import android.view.View;

import app.util.AppHelper;

public class SyncClickListener implements View.OnClickListener {
    public final HostActivity host;
    public SyncClickListener(HostActivity host) { this.host = host; }
    /**
     * A new SyncTask is created per click, after AppHelper.dismiss receives host.dialog.
     */
    @Override public void onClick(View v) {
        AppHelper.dismiss(host.dialog);
        host.new SyncTask().execute();
    }
}
