// Stand-in for ExoPlayer's Timeline: empty, or a single window (one local file).
package com.google.android.exoplayer2;

public class Timeline {

    /**
     * Timeline.Window: the duration in microseconds and whether it is seekable.
     */
    public static final class Window {
        public long durationUs = -9223372036854775807L;
        public boolean isSeekable;
    }

    private final boolean empty;
    private final long durationUs;

    /** The empty timeline. */
    public Timeline() {
        this(true, -9223372036854775807L);
    }

    /** One window of the given duration (unset when unknown). */
    public Timeline(long durationUs) {
        this(false, durationUs);
    }

    private Timeline(boolean empty, long durationUs) {
        this.empty = empty;
        this.durationUs = durationUs;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * Fills the window at index (there is only one) and returns it. Seekable when the duration
     * is known.
     */
    public Window getWindow(int index, Window window) {
        window.durationUs = durationUs;
        window.isSeekable = durationUs != -9223372036854775807L;
        return window;
    }
}
