// Stand-in for ExoPlayer's ExoPlaybackException: b is the type (0 source, 1 renderer).
package i.d.b.a;

public class e extends Exception {

    public final int b;

    public e(int type, Throwable cause) {
        super(cause);
        this.b = type;
    }
}
