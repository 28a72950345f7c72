// Stand-in for ExoPlayer's ExoPlaybackException: type is 0 (source) or 1 (renderer).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;

public class ExoPlaybackException extends Exception {

    public final int type;

    public ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    /** The cause of a source error (type 0); any other type throws an IllegalStateException. */
    public IOException getSourceException() {
        Assertions.checkState(type == 0);
        return (IOException) getCause();
    }

    /** The cause of a renderer error (type 1); any other type throws an IllegalStateException. */
    public Exception getRendererException() {
        Assertions.checkState(type == 1);
        return (Exception) getCause();
    }
}
