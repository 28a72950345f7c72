/*
 * Each click builds and shows a new cancelable dialog from the timer_dialog layout. Its time input
 * and the dialog itself are handed to a SleepTimerClickListener attached to the done button.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoPlayerActivity;

public class TimerDialogListener implements View.OnClickListener {

    public final VideoPlayerActivity activity;

    public TimerDialogListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(activity.context);
        dialog.setContentView(R.layout.timer_dialog);
        dialog.setCancelable(true);
        dialog.show();
        // The views are looked up in the dialog's own content, not in the activity's.
        final EditText timeInput = (EditText) dialog.findViewById(R.id.time);
        Button done = (Button) dialog.findViewById(R.id.done);
        done.setOnClickListener(new SleepTimerClickListener(activity,timeInput, dialog));
    }
}
