// Stand-in for the Mobile Ads remote-object creator (R8 name xy1): makes an object for a context.
package i.d.b.b.e.a;

import android.content.Context;

public interface xy1<T> {

    T a(Context context, boolean remote);
}
