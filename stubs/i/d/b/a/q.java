// Stand-in for ExoPlayer's Player interface; only its EventListener is used.
package i.d.b.a;

import i.d.b.a.c0.m_2;
import i.d.b.a.e0.h_2;

public interface q {

    /**
     * Player.EventListener.
     */
    interface a {
        /** Loading changed. */
        void a(boolean isLoading);

        /** Playback parameters changed. */
        void a(p parameters);

        /** Position discontinuity, e.g. after a seek. */
        void g();

        /** Timeline changed. */
        void a(v timeline, Object manifest);

        /** Tracks changed. */
        void a(m_2 trackGroups, h_2 trackSelections);

        /** playWhenReady or playback state (1 idle, 2 buffering, 3 ready, 4 ended) changed. */
        void a(boolean playWhenReady, int playbackState);

        /** Playback failed. */
        void a(e error);
    }
}
