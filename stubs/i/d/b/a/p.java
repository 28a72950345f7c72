// Stand-in for ExoPlayer's PlaybackParameters (passed to listeners only).
package i.d.b.a;

public class p {
}
