// Stand-in for ExoPlayer's TextRenderer; only its Output interface is used.
package com.google.android.exoplayer2.text;

import java.util.List;

public final class TextRenderer {

    /**
     * TextRenderer.Output: receives the current subtitle cues (empty clears them).
     */
    public interface Output {
        void onCues(List<Cue> cues);
    }
}
