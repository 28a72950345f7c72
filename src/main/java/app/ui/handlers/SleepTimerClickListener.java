/*
 * Starts a sleep timer from a dialog: the entered number of minutes becomes a countdown that
 * finishes the activity referenced by playerActivity.activity, and the dialog closes once the
 * timer is running.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoPlayerActivity;

public class SleepTimerClickListener implements View.OnClickListener {
    public final VideoPlayerActivity playerActivity;
    public final EditText timeInput;
    public final Dialog dialog;

    public SleepTimerClickListener(VideoPlayerActivity playerActivity, EditText timeInput, Dialog dialog) {
        this.playerActivity = playerActivity;
        this.timeInput = timeInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Empty input keeps the dialog open and shows a long toast.
        if (timeInput.getText().toString().length() == 0) {
            Toast.makeText(playerActivity.getApplicationContext(), "Please Enter Time...", Toast.LENGTH_LONG).show();
        } else {
            // Minutes to milliseconds: "5" gives 5*60*1000 = 300000. Text that is not an integer
            // makes parseInt throw NumberFormatException, and values above 35791 overflow int.
            int sleepTime = Integer.parseInt(timeInput.getText().toString()) * 60 * 1000;
            // Ticks every second but only onFinish acts; no reference to the timer is kept in this
            // class.
            new CountDownTimer(sleepTime, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    playerActivity.activity.finish();
                }
            }.start();
            dialog.dismiss();
        }
    }
}
