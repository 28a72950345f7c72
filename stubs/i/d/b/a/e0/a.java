// Stand-in for ExoPlayer's AdaptiveTrackSelection; only its Factory is used.
package i.d.b.a.e0;

import i.d.b.a.f0.k_2;

public class a {

    /**
     * AdaptiveTrackSelection.Factory (one track is chosen per group, so nothing adapts).
     */
    public static class a_2 {
        public a_2(k_2 bandwidthMeter) {
        }
    }
}
