/*
 * Click handler that moves the set-PIN screen's dialog on to the security question step when its
 * control is tapped.
 */
package app.pinlock.ui;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.SetLockPinPasswordActivity;

public class SetLockPinNextClickListener implements View.OnClickListener {

    public final SetLockPinPasswordActivity activity;

    public SetLockPinNextClickListener(SetLockPinPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.showQuestionStep();
    }
}
