// Stand-in for Glide's Glide: holds the context images are loaded with.
package i.b.a;

import android.content.Context;

public class c {

    public final Context context;

    public c(Context context) {
        this.context = context;
    }
}
