// Stand-in for ExoPlayer's MappingTrackSelector: maps the file's tracks to the renderers by type,
// keeps the user's choice per renderer (disabled, or one group) and gives the player the result.
package com.google.android.exoplayer2.trackselection;

import android.media.MediaFormat;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MappingTrackSelector {

    /**
     * MappedTrackInfo: the renderer count and the groups of each renderer.
     */
    public static final class MappedTrackInfo {
        public static final int RENDERER_SUPPORT_UNSUPPORTED_TRACKS = 1;

        public final int length;
        private final TrackGroupArray[] trackGroups;
        private final int[] rendererTypes;

        MappedTrackInfo(int[] rendererTypes, TrackGroupArray[] groups) {
            this.length = rendererTypes.length;
            this.trackGroups = groups;
            this.rendererTypes = rendererTypes;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return trackGroups[rendererIndex];
        }

        /**
         * Support for a track type: 0 no tracks, 3 playable. Nothing is decoded, so no track is
         * reported unsupported (1).
         */
        public int getTrackTypeRendererSupport(int trackType) {
            int support = 0;
            for (int i = 0; i < length; i++) {
                if (rendererTypes[i] == trackType && trackGroups[i].length > 0) {
                    support = 3;
                }
            }
            return support;
        }
    }

    /** Current mapped info, null until a source is prepared. */
    private MappedTrackInfo currentMappedTrackInfo;

    private final Set<Integer> disabledRenderers = new HashSet<>();
    private final Map<Integer, Integer> overrides = new HashMap<>();
    private Runnable invalidationListener;

    public MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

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

    /** Plays the group at groupIndex of the renderer's TrackGroupArray. */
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
    public TrackSelectionArray selectTracks(int[] rendererTypes, MediaFormat[] tracks) {
        TrackGroupArray[] groups = new TrackGroupArray[rendererTypes.length];
        for (int i = 0; i < rendererTypes.length; i++) {
            List<MediaFormat> formats = new ArrayList<>();
            for (MediaFormat format : tracks) {
                if (trackType(format) == rendererTypes[i]) {
                    formats.add(format);
                }
            }
            groups[i] = new TrackGroupArray(formats.toArray(new MediaFormat[0]));
        }
        overrides.clear();
        currentMappedTrackInfo = new MappedTrackInfo(rendererTypes, groups);
        return currentSelection();
    }

    /** Per renderer: none when disabled, else the override, else the first group. */
    public TrackSelectionArray currentSelection() {
        int count = currentMappedTrackInfo == null ? 0 : currentMappedTrackInfo.length;
        int[] chosen = new int[count];
        for (int i = 0; i < count; i++) {
            if (disabledRenderers.contains(i) || currentMappedTrackInfo.trackGroups[i].length == 0) {
                chosen[i] = -1;
            } else {
                chosen[i] = getSelectionOverride(i) != -1 ? getSelectionOverride(i) : 0;
            }
        }
        return new TrackSelectionArray(chosen);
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
