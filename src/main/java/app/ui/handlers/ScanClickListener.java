package app.ui.handlers;

import android.view.View;

import i.d.b.b.e.a.tt1;

public class ScanClickListener implements View.OnClickListener {
    public final HostActivity host;
    public ScanClickListener(HostActivity host) { this.host = host; }
    /**
     * Each click builds a new ScanTask after tt1.a handles the dialog.
     */
    @Override public void onClick(View v) {
        tt1.a(host.dialog);
        host.new ScanTask().execute();
    }
}
