// Stand-in for the Mobile Ads AdLoader: a native-ad request that loads nothing.
package com.google.android.gms.ads;

import android.content.Context;

import i.d.b.b.e.a.hz1;

public class AdLoader {

    public AdLoader(Context context, hz1 builder) {
    }

    /** Requests an ad; no callback ever fires. */
    public void loadAd(AdRequest request) {
    }
}
