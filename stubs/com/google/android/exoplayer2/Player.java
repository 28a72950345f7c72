// Stand-in for ExoPlayer's Player interface; only its EventListener is used.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {

    int STATE_IDLE = 1;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /**
     * Player.EventListener.
     */
    interface EventListener {
        /** Loading changed. */
        void onLoadingChanged(boolean isLoading);

        /** Playback parameters changed. */
        void onPlaybackParametersChanged(PlaybackParameters parameters);

        /** Position discontinuity, e.g. after a seek. */
        void onPositionDiscontinuity();

        /** Timeline changed. */
        void onTimelineChanged(Timeline timeline, Object manifest);

        /** Tracks changed. */
        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        /** playWhenReady or playback state (1 idle, 2 buffering, 3 ready, 4 ended) changed. */
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        /** Playback failed. */
        void onPlayerError(ExoPlaybackException error);
    }
}
