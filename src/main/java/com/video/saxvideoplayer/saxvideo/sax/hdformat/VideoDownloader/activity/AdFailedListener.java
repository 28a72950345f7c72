package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import com.google.android.gms.ads.AdListener;

/**
 * The Instagram screen's native ad listener: a failed load is ignored.
 */
public class AdFailedListener extends AdListener {
    public final InstagramActivity activity;

    public AdFailedListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
