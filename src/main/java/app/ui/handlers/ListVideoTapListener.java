package app.ui.handlers;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.ListVideoActivity;

import i.d.b.b.e.a.tt1;

public class ListVideoTapListener implements View.OnClickListener {

    public final ListVideoActivity activity;

    public ListVideoTapListener(ListVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A click only hands the activity's actionDialog to tt1.a; nothing else changes.
        tt1.a(activity.actionDialog);
    }
}
