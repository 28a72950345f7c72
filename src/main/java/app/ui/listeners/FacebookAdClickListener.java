package app.ui.listeners;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FacebookActivity;

public class FacebookAdClickListener implements View.OnClickListener {
    public final FacebookActivity activity;

    public FacebookAdClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dispatcher is used without a null check, so it must be set before a click arrives.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
