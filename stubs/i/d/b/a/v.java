// Stand-in for ExoPlayer's Timeline: empty, or a single window (one local file).
package i.d.b.a;

public class v {

    /**
     * Timeline.Window: g is the duration in microseconds, b whether it is seekable.
     */
    public static final class c {
        public long g = -9223372036854775807L;
        public boolean b;
    }

    private final boolean empty;
    private final long durationUs;

    /** The empty timeline. */
    public v() {
        this(true, -9223372036854775807L);
    }

    /** One window of the given duration (unset when unknown). */
    public v(long durationUs) {
        this(false, durationUs);
    }

    private v(boolean empty, long durationUs) {
        this.empty = empty;
        this.durationUs = durationUs;
    }

    /** isEmpty */
    public boolean c() {
        return empty;
    }

    /**
     * Fills the window at index (there is only one) and returns it. Seekable when the duration
     * is known.
     */
    public c a(int index, c window) {
        window.g = durationUs;
        window.b = durationUs != -9223372036854775807L;
        return window;
    }
}
