package app.ui.handlers;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.ListVideoActivity;

import app.util.AppHelper;

public class ListVideoSelectListener implements View.OnClickListener {

    public final ListVideoActivity activity;

    public ListVideoSelectListener(ListVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A click only hands the activity's actionDialog to AppHelper.dismiss; nothing else changes.
        AppHelper.dismiss(activity.actionDialog);
    }
}
