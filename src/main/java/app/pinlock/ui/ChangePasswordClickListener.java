/*
 * Click handler that sends a tap on a view of the change-password screen to that activity's own
 * back handling, as if back were pressed.
 */
package app.pinlock.ui;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.ChangePasswordActivity;

public class ChangePasswordClickListener implements View.OnClickListener {

    public final ChangePasswordActivity activity;

    public ChangePasswordClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
