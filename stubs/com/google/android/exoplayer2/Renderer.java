// Stand-in for ExoPlayer's Renderer: one per track type (1 audio, 2 video, 3 text). It decodes
// nothing; it keeps the surface (message 1) and volume (message 2) sent to it.
package com.google.android.exoplayer2;

import android.view.Surface;

public class Renderer {

    private final int trackType;
    Surface surface;
    float volume = 1f;

    public Renderer(int trackType) {
        this.trackType = trackType;
    }

    /**
     * Track type handled: 1 audio, 2 video, 3 text.
     */
    public int getTrackType() {
        return trackType;
    }

    void handleMessage(int messageType, Object message) {
        if (messageType == 1) {
            surface = (Surface) message;
        } else if (messageType == 2) {
            volume = (Float) message;
        }
    }
}
