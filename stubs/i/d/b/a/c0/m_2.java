// Stand-in for ExoPlayer's TrackGroupArray: one group per track, each given by its MediaFormat.
package i.d.b.a.c0;

import android.media.MediaFormat;

public class m_2 {

    /** Number of groups. */
    public final int a;
    /** The track of each group (mime, language, size ... as the file reports them). */
    public final MediaFormat[] formats;

    public m_2(MediaFormat[] formats) {
        this.a = formats.length;
        this.formats = formats;
    }
}
