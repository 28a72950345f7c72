package app.ui.handlers;

import android.view.View;

import app.util.AppHelper;

public class ScanClickListener implements View.OnClickListener {
    public final HostActivity host;
    public ScanClickListener(HostActivity host) { this.host = host; }
    /**
     * Each click builds a new ScanTask after AppHelper.dismiss handles the dialog.
     */
    @Override public void onClick(View v) {
        AppHelper.dismiss(host.dialog);
        host.new ScanTask().execute();
    }
}
