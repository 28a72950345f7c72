package app.ui.handlers;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.ListVideoActivity;

import app.util.AppHelper;

/**
 * A click only hands the activity's actionDialog to AppHelper.dismiss; nothing else changes.
 */
public class ListVideoRefreshListener implements View.OnClickListener {

    public final ListVideoActivity activity;

    public ListVideoRefreshListener(ListVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppHelper.dismiss(activity.actionDialog);
    }
}
