package app.pinlock.ui;

import android.view.View;
import android.widget.Toast;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.SetLockPinPasswordActivity;

import i.d.b.b.e.a.tt1;

public class SetLockPinSaveAnswerListener implements View.OnClickListener {

    public final SetLockPinPasswordActivity activity;

    public SetLockPinSaveAnswerListener(SetLockPinPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.answerEditText.getText().toString().equals("")) {
            Toast.makeText(activity.context, "Please write your answer", Toast.LENGTH_SHORT).show();
        } else {
            tt1.b(activity.context, "oneTime", "1");
            tt1.b(activity.context, "securityQue", tt1.b().get(activity.questionSpinner.getSelectedIndex()));
            tt1.b(activity.context, "securityAns", activity.answerEditText.getText().toString());
            activity.finish();
        }
    }
}
