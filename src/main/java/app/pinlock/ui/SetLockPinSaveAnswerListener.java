/*
 * Saves the chosen security question and its answer for the set-PIN screen, refusing an empty
 * answer, then closes the screen.
 */
package app.pinlock.ui;

import android.view.View;
import android.widget.Toast;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.SetLockPinPasswordActivity;

import app.util.AppHelper;

public class SetLockPinSaveAnswerListener implements View.OnClickListener {

    public final SetLockPinPasswordActivity activity;

    public SetLockPinSaveAnswerListener(SetLockPinPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a fully empty answer is refused; whitespace-only text passes.
        if (activity.answerEditText.getText().toString().equals("")) {
            Toast.makeText(activity.context, "Please write your answer", Toast.LENGTH_SHORT).show();
        } else {
            AppHelper.putPref(activity.context, "oneTime", "1");
            // The question is stored as its text, looked up by the spinner's selected index, so
            // the spinner must list securityQuestions in the same order.
            AppHelper.putPref(activity.context, "securityQue", AppHelper.securityQuestions().get(activity.questionSpinner.getSelectedIndex()));
            AppHelper.putPref(activity.context, "securityAns", activity.answerEditText.getText().toString());
            activity.finish();
        }
    }
}
