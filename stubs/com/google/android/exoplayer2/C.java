// Stand-in for ExoPlayer's C (constants and time conversion).
package com.google.android.exoplayer2;

public final class C {

    /**
     * Microseconds to milliseconds; the unset marker (-9223372036854775807) is kept as is.
     */
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L ? timeUs : timeUs / 1000;
    }
}
