// Stand-in for ExoPlayer's ExoPlayer, the core player (ExoPlayerImpl). It decodes nothing but keeps the real
// state: source, position and duration (ms), playWhenReady, playback state (1 idle, 2 buffering,
// 3 ready, 4 ended) and window, and calls back its listeners when they change. The duration comes
// from the file's metadata (MediaMetadataRetriever), the tracks from MediaExtractor. While playing,
// the position follows SystemClock.uptimeMillis and a main-thread Handler ends playback.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayer {

    /**
     * ExoPlayerMessage for one renderer: type 1 sets the surface, type 2 the volume (Float).
     */
    public static final class ExoPlayerMessage {
        public final Renderer target;
        public final int messageType;
        public final Object message;

        public ExoPlayerMessage(Renderer target, int messageType, Object message) {
            this.target = target;
            this.messageType = messageType;
            this.message = message;
        }
    }

    private static final long TIME_UNSET = -9223372036854775807L;

    private final Context context;
    private final Renderer[] renderers;
    private final com.google.android.exoplayer2.trackselection.MappingTrackSelector trackSelector;
    private final Set<SimpleExoPlayer.VideoListener> videoListeners;
    private final Set<com.google.android.exoplayer2.text.TextRenderer.Output> textOutputs;
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endAction = new Runnable() {
        @Override
        public void run() {
            anchor();
            setState(4);
        }
    };

    private com.google.android.exoplayer2.source.ExtractorMediaSource source;
    private int state = 1;
    private boolean playWhenReady;
    private int window;
    /** Position at anchorTime; the position moves on from it while playing. */
    private long anchorPosition;
    private long anchorTime;
    private long duration = TIME_UNSET;
    private Timeline timeline = new Timeline();
    private TrackGroupArray trackGroups = new TrackGroupArray(new MediaFormat[0]);
    private boolean hasVideo;
    private boolean firstFrameReported;

    ExoPlayer(Context context, Renderer[] renderers, com.google.android.exoplayer2.trackselection.MappingTrackSelector trackSelector, Set<SimpleExoPlayer.VideoListener> videoListeners,
      Set<com.google.android.exoplayer2.text.TextRenderer.Output> textOutputs) {
        this.context = context;
        this.renderers = renderers;
        this.trackSelector = trackSelector;
        this.videoListeners = videoListeners;
        this.textOutputs = textOutputs;
        trackSelector.init(new Runnable() {
            @Override
            public void run() {
                if (source != null && state != 1) {
                    notifyTracks();
                }
            }
        });
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        anchor();
        this.playWhenReady = playWhenReady;
        scheduleEnd();
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    boolean getPlayWhenReady() {
        return playWhenReady;
    }

    int getPlaybackState() {
        return state;
    }

    long getDuration() {
        return duration;
    }

    int getCurrentWindowIndex() {
        return window;
    }

    Timeline getCurrentTimeline() {
        return timeline;
    }

    /** Track type of a renderer: 1 audio, 2 video, 3 text. */
    public int getRendererType(int rendererIndex) {
        return renderers[rendererIndex].getTrackType();
    }

    /** seekTo(window, position ms). Before prepare it is kept and applied when prepared. */
    public void seekTo(int windowIndex, long positionMs) {
        window = windowIndex;
        seekTo(positionMs);
    }

    /** seekTo(position ms) in the current window. */
    public void seekTo(long positionMs) {
        if (positionMs < 0) {
            positionMs = 0;
        }
        boolean prepared = source != null && state != 1;
        if (prepared && duration != TIME_UNSET && positionMs > duration) {
            positionMs = duration;
        }
        anchorPosition = positionMs;
        anchorTime = SystemClock.uptimeMillis();
        for (Player.EventListener listener : listeners) {
            listener.onPositionDiscontinuity();
        }
        if (prepared) {
            // A seek to the end ends playback; a seek back from the end is ready again.
            setState(duration != TIME_UNSET && positionMs >= duration ? 4 : 3);
            scheduleEnd();
        }
    }

    /** The start of the current window. */
    public void seekToDefaultPosition() {
        seekTo(0L);
    }

    /** prepare, from the start. */
    public void prepare(com.google.android.exoplayer2.source.ExtractorMediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    /**
     * prepare. With resetPosition false, a seek made before (e.g. a resume position) is kept.
     * Reads the duration and the tracks, then reports timeline, tracks and state 3; a file that
     * cannot be read reports a source error and goes idle.
     */
    public void prepare(com.google.android.exoplayer2.source.ExtractorMediaSource mediaSource, boolean resetPosition, boolean resetState) {
        anchor();
        handler.removeCallbacks(endAction);
        source = mediaSource;
        if (resetPosition) {
            window = 0;
            anchorPosition = 0;
        }
        firstFrameReported = false;
        setState(2);
        MediaFormat[] tracks;
        try {
            duration = readDuration(mediaSource.uri);
            tracks = readTracks(mediaSource.uri);
        } catch (RuntimeException ex) {
            source = null;
            ExoPlaybackException error = new ExoPlaybackException(0, new IOException(ex));
            for (Player.EventListener listener : listeners) {
                listener.onPlayerError(error);
            }
            setState(1);
            return;
        }
        if (duration != TIME_UNSET && anchorPosition > duration) {
            anchorPosition = duration;
        }
        timeline = new Timeline(duration == TIME_UNSET ? TIME_UNSET : duration * 1000);
        for (Player.EventListener listener : listeners) {
            listener.onTimelineChanged(timeline, null);
        }
        int[] rendererTypes = new int[renderers.length];
        for (int i = 0; i < renderers.length; i++) {
            rendererTypes[i] = renderers[i].getTrackType();
        }
        trackSelector.selectTracks(rendererTypes, tracks);
        trackGroups = new TrackGroupArray(tracks);
        notifyTracks();
        hasVideo = reportVideoSize(tracks);
        maybeReportFirstFrame();
        anchorTime = SystemClock.uptimeMillis();
        setState(duration != TIME_UNSET && anchorPosition >= duration ? 4 : 3);
        scheduleEnd();
    }

    /** Goes idle; the position is kept. */
    public void stop() {
        anchor();
        handler.removeCallbacks(endAction);
        source = null;
        for (com.google.android.exoplayer2.text.TextRenderer.Output output : textOutputs) {
            output.onCues(Collections.<com.google.android.exoplayer2.text.Cue>emptyList());
        }
        setState(1);
    }

    void release() {
        stop();
        listeners.clear();
        trackSelector.init(null);
    }

    /** Current position ms. */
    public long getCurrentPosition() {
        if (state == 3 && playWhenReady) {
            long position = anchorPosition + SystemClock.uptimeMillis() - anchorTime;
            return duration != TIME_UNSET && position > duration ? duration : position;
        }
        return anchorPosition;
    }

    /** Buffered position ms: a local file is available to its end. */
    public long getBufferedPosition() {
        return source != null && duration != TIME_UNSET ? duration : getCurrentPosition();
    }

    /** Sends messages to renderers (null slots are skipped). */
    public void sendMessages(ExoPlayerMessage... messages) {
        for (ExoPlayerMessage message : messages) {
            if (message != null) {
                message.target.handleMessage(message.messageType, message.message);
            }
        }
        maybeReportFirstFrame();
    }

    private void anchor() {
        anchorPosition = getCurrentPosition();
        anchorTime = SystemClock.uptimeMillis();
    }

    /** Callers anchor the position first when playing may stop or start. */
    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
    }

    /** While playing with a known duration, ends playback when the position reaches it. */
    private void scheduleEnd() {
        handler.removeCallbacks(endAction);
        if (state == 3 && playWhenReady && duration != TIME_UNSET) {
            handler.postDelayed(endAction, Math.max(0, duration - anchorPosition));
        }
    }

    private void notifyTracks() {
        TrackSelectionArray selections = trackSelector.currentSelection();
        for (Player.EventListener listener : listeners) {
            listener.onTracksChanged(trackGroups, selections);
        }
        for (com.google.android.exoplayer2.text.TextRenderer.Output output : textOutputs) {
            output.onCues(Collections.<com.google.android.exoplayer2.text.Cue>emptyList());
        }
    }

    /** Reports the first video track's size to the video listeners; false without video. */
    private boolean reportVideoSize(MediaFormat[] tracks) {
        for (MediaFormat format : tracks) {
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/")) {
                if (format.containsKey(MediaFormat.KEY_WIDTH) && format.containsKey(MediaFormat.KEY_HEIGHT)) {
                    int rotation = format.containsKey(MediaFormat.KEY_ROTATION)
                            ? format.getInteger(MediaFormat.KEY_ROTATION) : 0;
                    for (SimpleExoPlayer.VideoListener listener : videoListeners) {
                        listener.onVideoSizeChanged(format.getInteger(MediaFormat.KEY_WIDTH),
                                format.getInteger(MediaFormat.KEY_HEIGHT), rotation, 1f);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /** Once a prepared video has a surface, its first frame counts as shown. */
    private void maybeReportFirstFrame() {
        if (firstFrameReported || source == null || !hasVideo) {
            return;
        }
        for (Renderer renderer : renderers) {
            if (renderer.getTrackType() == 2 && renderer.surface != null) {
                firstFrameReported = true;
                for (SimpleExoPlayer.VideoListener listener : videoListeners) {
                    listener.onRenderedFirstFrame();
                }
                return;
            }
        }
    }

    /** Duration ms from the file's metadata, or unset. Throws if the file cannot be read. */
    private long readDuration(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (com.google.android.exoplayer2.util.Util.isLocalFileUri(uri)) {
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(context, uri);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? TIME_UNSET : Long.parseLong(value);
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // Nothing to free.
            }
        }
    }

    /** The file's tracks, or none when the extractor cannot read it. */
    private MediaFormat[] readTracks(Uri uri) {
        MediaExtractor extractor = new MediaExtractor();
        List<MediaFormat> tracks = new ArrayList<>();
        try {
            if (com.google.android.exoplayer2.util.Util.isLocalFileUri(uri)) {
                extractor.setDataSource(uri.getPath());
            } else {
                extractor.setDataSource(context, uri, null);
            }
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                tracks.add(extractor.getTrackFormat(i));
            }
        } catch (IOException ex) {
            tracks.clear();
        } finally {
            extractor.release();
        }
        return tracks.toArray(new MediaFormat[0]);
    }
}
