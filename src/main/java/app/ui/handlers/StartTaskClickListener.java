package app.ui.handlers;

import android.view.View;

import app.util.AppHelper;

public class StartTaskClickListener implements View.OnClickListener {
    public final HostActivity host;
    public StartTaskClickListener(HostActivity host) { this.host = host; }
    /**
     * AppHelper.dismiss runs before the task starts, and a new StartTask is made on every click.
     */
    @Override public void onClick(View v) {
        AppHelper.dismiss(host.dialog);
        host.new StartTask().execute();
    }
}
