// Stand-in for the Mobile Ads native-loader builder factory (R8 name vy1): makes a builder that loads nothing.
package i.d.b.b.e.a;

import android.content.Context;

public class vy1 implements xy1<hz1> {

    public vy1(qy1 client, Context context, String adUnitId, ka adapterCreator) {
    }

    @Override
    public hz1 a(Context context, boolean remote) {
        return new hz1();
    }
}
