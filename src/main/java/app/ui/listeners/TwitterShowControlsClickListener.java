/*
 * Click listener that sets the activity's howToRoot view, reached through binding.includedLayout,
 * to visible; it never hides it again.
 */
package app.ui.listeners;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.TwitterActivity;

public class TwitterShowControlsClickListener implements View.OnClickListener {
    public final TwitterActivity activity;

    public TwitterShowControlsClickListener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.includedLayout.howToRoot.setVisibility(View.VISIBLE);
    }
}
