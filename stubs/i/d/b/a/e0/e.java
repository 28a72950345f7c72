// Stand-in for ExoPlayer's MappingTrackSelector: maps the file's tracks to the renderers by type,
// keeps the user's choice per renderer (disabled, or one group) and gives the player the result.
package i.d.b.a.e0;

import android.media.MediaFormat;

import i.d.b.a.c0.m_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class e {

    /**
     * MappedTrackInfo: a renderer count, c the groups of each renderer.
     */
    public static final class a {
        public final int a;
        public final m_2[] c;
        private final int[] rendererTypes;

        a(int[] rendererTypes, m_2[] groups) {
            this.a = rendererTypes.length;
            this.c = groups;
            this.rendererTypes = rendererTypes;
        }

        /**
         * Support for a track type: 0 no tracks, 3 playable. Nothing is decoded, so no track is
         * reported unsupported (1).
         */
        public int a(int trackType) {
            int support = 0;
            for (int i = 0; i < a; i++) {
                if (rendererTypes[i] == trackType && c[i].a > 0) {
                    support = 3;
                }
            }
            return support;
        }
    }

    /** Current mapped info, null until a source is prepared. */
    public a e;

    private final Set<Integer> disabledRenderers = new HashSet<>();
    private final Map<Integer, Integer> overrides = new HashMap<>();
    private Runnable invalidationListener;

    public void setRendererDisabled(int rendererIndex, boolean disabled) {
        if (disabled) {
            disabledRenderers.add(rendererIndex);
        } else {
            disabledRenderers.remove(rendererIndex);
        }
        invalidate();
    }

    public boolean getRendererDisabled(int rendererIndex) {
        return disabledRenderers.contains(rendererIndex);
    }

    /** Plays the group at groupIndex of the renderer's c0.m_2. */
    public void setSelectionOverride(int rendererIndex, int groupIndex) {
        overrides.put(rendererIndex, groupIndex);
        invalidate();
    }

    public void clearSelectionOverrides(int rendererIndex) {
        overrides.remove(rendererIndex);
        invalidate();
    }

    /** The overriding group index, or -1 when the default choice applies. */
    public int getSelectionOverride(int rendererIndex) {
        Integer group = overrides.get(rendererIndex);
        return group == null ? -1 : group;
    }

    /** Called by the player: told when a choice changes. */
    public void init(Runnable listener) {
        invalidationListener = listener;
    }

    /**
     * Maps a new source's tracks to renderers of the given types (mime video/, audio/, text/ to
     * 2, 1, 3). Choices made for the previous source are dropped; disabled renderers stay so.
     */
    public h_2 selectTracks(int[] rendererTypes, MediaFormat[] tracks) {
        m_2[] groups = new m_2[rendererTypes.length];
        for (int i = 0; i < rendererTypes.length; i++) {
            List<MediaFormat> formats = new ArrayList<>();
            for (MediaFormat format : tracks) {
                if (trackType(format) == rendererTypes[i]) {
                    formats.add(format);
                }
            }
            groups[i] = new m_2(formats.toArray(new MediaFormat[0]));
        }
        overrides.clear();
        e = new a(rendererTypes, groups);
        return currentSelection();
    }

    /** Per renderer: none when disabled, else the override, else the first group. */
    public h_2 currentSelection() {
        int count = e == null ? 0 : e.a;
        int[] chosen = new int[count];
        for (int i = 0; i < count; i++) {
            if (disabledRenderers.contains(i) || e.c[i].a == 0) {
                chosen[i] = -1;
            } else {
                chosen[i] = getSelectionOverride(i) != -1 ? getSelectionOverride(i) : 0;
            }
        }
        return new h_2(chosen);
    }

    private void invalidate() {
        if (invalidationListener != null) {
            invalidationListener.run();
        }
    }

    private static int trackType(MediaFormat format) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        if (mime == null) {
            return 0;
        }
        return mime.startsWith("video/") ? 2 : mime.startsWith("audio/") ? 1 : mime.startsWith("text/") ? 3 : 0;
    }
}
