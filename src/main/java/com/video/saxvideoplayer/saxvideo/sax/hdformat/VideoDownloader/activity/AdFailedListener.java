package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import i.d.b.b.a.b;

/**
 * The Instagram screen's native ad listener: a failed load is ignored.
 */
public class AdFailedListener extends b {
    public final InstagramActivity activity;

    public AdFailedListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }
}
