// Stand-in for ExoPlayer's ExtractorMediaSource: the Uri of the media the player is to play.
package i.d.b.a.c0;

import android.net.Uri;
import android.os.Handler;

import i.d.b.a.f0.f;

public class d {

    public final Uri uri;

    /**
     * The factories, handler and listener are not used; the player reads the Uri itself.
     */
    public d(Uri uri, f.a dataSourceFactory, i.d.b.a.z.c extractorsFactory, Handler eventHandler,
             Object eventListener) {
        this.uri = uri;
    }
}
