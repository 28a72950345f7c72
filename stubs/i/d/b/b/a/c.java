// Stand-in for the Mobile Ads AdLoader (R8 name c): a native-ad request that loads nothing.
package i.d.b.b.a;

import android.content.Context;

import i.d.b.b.e.a.hz1;

public class c {

    public c(Context context, hz1 builder) {
    }

    /** Requests an ad; no callback ever fires. */
    public void a(d request) {
    }
}
