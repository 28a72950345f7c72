package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import android.view.View;

/**
 * The Instagram screen's info button: shows the how-to panel again.
 */
public class InfoButtonListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InfoButtonListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.includedLayout.howToRoot.setVisibility(View.VISIBLE);
    }
}
