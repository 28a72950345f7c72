package app.ui.listeners;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.TwitterActivity;

public class TwitterAdClickListener implements View.OnClickListener {
    public final TwitterActivity activity;

    public TwitterAdClickListener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dispatcher is used without a null check, so it must be set before a click arrives.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
