// Stand-in for ExoPlayer's ExtractorMediaSource: the Uri of the media the player is to play.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.DataSource;

public class ExtractorMediaSource {

    public final Uri uri;

    /**
     * The factories, handler and listener are not used; the player reads the Uri itself.
     */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory, Handler eventHandler,
             Object eventListener) {
        this.uri = uri;
    }
}
