/*
 * On click, opens a confirmation dialog before deleting the file at the activity's
 * currentPosition. Yes deletes the file and then calls activity.onFileDeleted with that position.
 * No cancels the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FullViewActivity;

public class FullViewDeleteClickListener implements View.OnClickListener {
    public final FullViewActivity activity;

    public FullViewDeleteClickListener(FullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        // Both buttons are set on the same builder, so both end up on one dialog.
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // currentPosition is read when Yes is pressed, not when the dialog opened. If
                // File.delete() returns false, for example because the file is gone, onFileDeleted
                // is not called.
                if (activity.files.get(activity.currentPosition).delete()) {
                    activity.onFileDeleted(activity.currentPosition);
                }
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.setTitle("Do you want to delete?");
        alert.show();
    }
}
