// Stand-in for ExoPlayer's Cue: one piece of subtitle text.
package i.d.b.a.d0;

public class b {

    public final CharSequence text;

    public b(CharSequence text) {
        this.text = text;
    }
}
