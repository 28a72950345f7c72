// Stand-in for ExoPlayer's DefaultRenderersFactory: holds the context the player reads files with.
package i.d.b.a;

import android.content.Context;

public class d {

    final Context context;

    public d(Context context) {
        this.context = context;
    }
}
