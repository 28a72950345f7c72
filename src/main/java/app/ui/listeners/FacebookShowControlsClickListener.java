/*
 * Click listener that makes the activity's howToRoot view visible, reached through
 * binding.includedLayout; it only shows that view and never hides it.
 */
package app.ui.listeners;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FacebookActivity;

public class FacebookShowControlsClickListener implements View.OnClickListener {
    public final FacebookActivity activity;

    public FacebookShowControlsClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.includedLayout.howToRoot.setVisibility(View.VISIBLE);
    }
}
