// Stand-in for ExoPlayer's TrackGroupArray: one group per track, each given by its MediaFormat.
package com.google.android.exoplayer2.source;

import android.media.MediaFormat;

public class TrackGroupArray {

    /** Number of groups. */
    public final int length;
    /** The track of each group (mime, language, size ... as the file reports them). */
    public final MediaFormat[] formats;

    public TrackGroupArray(MediaFormat[] formats) {
        this.length = formats.length;
        this.formats = formats;
    }
}
