// Stand-in for ExoPlayer's DefaultDataSourceFactory.
package i.d.b.a.f0;

import android.content.Context;

public class m_2 implements f.a {

    public m_2(Context context, k_2 bandwidthMeter, q.c baseFactory) {
    }
}
