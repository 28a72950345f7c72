// Stand-in for ExoPlayer's AdaptiveTrackSelection; only its Factory is used.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class AdaptiveTrackSelection {

    /**
     * AdaptiveTrackSelection.Factory (one track is chosen per group, so nothing adapts).
     */
    public static class Factory {
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
