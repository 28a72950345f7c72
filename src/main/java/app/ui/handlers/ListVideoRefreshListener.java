package app.ui.handlers;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.ListVideoActivity;

import i.d.b.b.e.a.tt1;

/**
 * A click only hands the activity's actionDialog to tt1.a; nothing else changes.
 */
public class ListVideoRefreshListener implements View.OnClickListener {

    public final ListVideoActivity activity;

    public ListVideoRefreshListener(ListVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        tt1.a(activity.actionDialog);
    }
}
