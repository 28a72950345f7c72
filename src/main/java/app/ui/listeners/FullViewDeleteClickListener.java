package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FullViewActivity;

import h.b.k.j_2;

public class FullViewDeleteClickListener implements View.OnClickListener {
    public final FullViewActivity activity;

    public FullViewDeleteClickListener(FullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        j_2.a builder1 = new j_2.a(activity.context);
        // Both locals refer to the same AlertParams object, builder1.a, so both buttons end up on
        // one dialog.
        AlertController.AlertParams positiveParams = builder1.a;
        positiveParams.mPositiveButtonText = "Yes";
        positiveParams.mPositiveButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // The index is read when Yes is pressed, not when the dialog opened. onFileDeleted
                // runs only if delete() returns true.
                if (activity.files.get(activity.currentPosition).delete()) {
                    activity.onFileDeleted(activity.currentPosition);
                }
            }
        };
        AlertController.AlertParams negativeParams = builder1.a;
        negativeParams.mNegativeButtonText = "No";
        negativeParams.mNegativeButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };
        // The title is set on the built dialog, before it is shown.
        j_2 alert11 = builder1.a();
        alert11.setTitle("Do you want to delete?");
        alert11.show();
    }
}
