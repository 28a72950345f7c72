package app.ui.handlers;

import android.view.View;

import i.d.b.b.e.a.tt1;

public class StartTaskClickListener implements View.OnClickListener {
    public final HostActivity host;
    public StartTaskClickListener(HostActivity host) { this.host = host; }
    /**
     * tt1.a runs before the task starts, and a new StartTask is made on every click.
     */
    @Override public void onClick(View v) {
        tt1.a(host.dialog);
        host.new StartTask().execute();
    }
}
