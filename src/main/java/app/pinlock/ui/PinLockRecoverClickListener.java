/*
 * Checks a typed security answer against the stored one and, on an exact match, shows the stored
 * PIN on the lock screen.
 */
package app.pinlock.ui;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.PinLockScreenPasswordActivity;

import app.util.AppHelper;

public class PinLockRecoverClickListener implements View.OnClickListener {

    public final PinLockScreenPasswordActivity activity;

    public PinLockRecoverClickListener(PinLockScreenPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String password = AppHelper.getPref(activity.context, "pinLock");
        String securityAnswer = AppHelper.getPref(activity.context, "securityAns");
        // The comparison is exact and case-sensitive; a wrong answer changes nothing on screen.
        if (activity.answerEditText.getText().toString().equals(securityAnswer)) {
            activity.passwordTextView.setText("Your password is :- "+password);
        }
        // The field is emptied after every attempt, matched or not.
        activity.answerEditText.setText("");
    }
}
