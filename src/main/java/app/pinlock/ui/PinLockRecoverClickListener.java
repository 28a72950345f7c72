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
        String pass = AppHelper.getPref(activity.context, "pinLock");
        String secAns = AppHelper.getPref(activity.context, "securityAns");
        if (activity.answerEditText.getText().toString().equals(secAns)) {
            activity.passwordTextView.setText("Your password is :- "+pass);
        }
        activity.answerEditText.setText("");
    }
}
