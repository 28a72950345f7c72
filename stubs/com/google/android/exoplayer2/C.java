// Stand-in for ExoPlayer's C (constants and time conversion).
package com.google.android.exoplayer2;

public final class C {

    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;
    public static final int MSG_SET_VOLUME = 2;
    /** Marks an unset time. */
    public static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Microseconds to milliseconds; TIME_UNSET is kept as is.
     */
    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET ? timeUs : timeUs / 1000;
    }
}
