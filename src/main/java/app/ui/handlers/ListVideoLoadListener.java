package app.ui.handlers;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.ListVideoActivity;

import app.util.AppHelper;

public class ListVideoLoadListener implements View.OnClickListener {

    public final ListVideoActivity activity;

    public ListVideoLoadListener(ListVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppHelper.dismiss(activity.actionDialog);
        // Runs after AppHelper.dismiss; each click makes a new DeleteVideoTask bound to this activity.
        activity.new DeleteVideoTask().execute();
    }
}
