/*
 * Click handler for the PIN lock password screen that runs that activity's back handling, the same
 * path as pressing the back key.
 */
package app.pinlock.ui;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.PinLockScreenPasswordActivity;

public class PinLockBackClickListener implements View.OnClickListener {

    public final PinLockScreenPasswordActivity activity;

    public PinLockBackClickListener(PinLockScreenPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
