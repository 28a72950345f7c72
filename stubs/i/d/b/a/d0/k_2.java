// Stand-in for ExoPlayer's TextRenderer; only its Output interface is used.
package i.d.b.a.d0;

import java.util.List;

public final class k_2 {

    /**
     * TextRenderer.Output: receives the current subtitle cues (empty clears them).
     */
    public interface a {
        void a(List<b> cues);
    }
}
