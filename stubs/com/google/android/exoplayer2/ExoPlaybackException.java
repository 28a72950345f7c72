// Stand-in for ExoPlayer's ExoPlaybackException: type is TYPE_SOURCE or TYPE_RENDERER.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;

public class ExoPlaybackException extends Exception {

    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;

    public final int type;

    public ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    /** The cause of a source error (type 0); any other type throws an IllegalStateException. */
    public IOException getSourceException() {
        Assertions.checkState(type == TYPE_SOURCE);
        return (IOException) getCause();
    }

    /** The cause of a renderer error (type 1); any other type throws an IllegalStateException. */
    public Exception getRendererException() {
        Assertions.checkState(type == TYPE_RENDERER);
        return (Exception) getCause();
    }
}
