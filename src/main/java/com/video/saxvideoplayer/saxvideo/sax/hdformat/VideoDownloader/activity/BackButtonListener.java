/*
 * Forwards a click to the activity's back-press dispatcher, so the button runs the same registered
 * back callbacks as the system Back action.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import android.view.View;

/**
 * The Instagram screen's back button: presses back.
 */
public class BackButtonListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public BackButtonListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
