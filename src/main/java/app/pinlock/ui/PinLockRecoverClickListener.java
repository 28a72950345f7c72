package app.pinlock.ui;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.PinLockScreenPasswordActivity;

import i.d.b.b.e.a.tt1;

public class PinLockRecoverClickListener implements View.OnClickListener {

    public final PinLockScreenPasswordActivity activity;

    public PinLockRecoverClickListener(PinLockScreenPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String pass = tt1.a(activity.context, "pinLock");
        String secAns = tt1.a(activity.context, "securityAns");
        if (activity.answerEditText.getText().toString().equals(secAns)) {
            activity.passwordTextView.setText("Your password is :- "+pass);
        }
        activity.answerEditText.setText("");
    }
}
