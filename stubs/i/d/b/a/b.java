// Stand-in for ExoPlayer's C (constants and time conversion).
package i.d.b.a;

public final class b {

    /**
     * Microseconds to milliseconds; the unset marker (-9223372036854775807) is kept as is.
     */
    public static long b(long timeUs) {
        return timeUs == -9223372036854775807L ? timeUs : timeUs / 1000;
    }
}
