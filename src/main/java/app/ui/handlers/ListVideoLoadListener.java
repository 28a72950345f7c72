package app.ui.handlers;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.ListVideoActivity;

import i.d.b.b.e.a.tt1;

public class ListVideoLoadListener implements View.OnClickListener {

    public final ListVideoActivity activity;

    public ListVideoLoadListener(ListVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        tt1.a(activity.actionDialog);
        // Runs after tt1.a; each click makes a new DeleteVideoTask bound to this activity.
        activity.new DeleteVideoTask().execute();
    }
}
