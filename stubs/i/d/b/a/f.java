// Stand-in for ExoPlayer's ExoPlayer core (ExoPlayerImpl). It decodes nothing but keeps the real
// state: source, position and duration (ms), playWhenReady, playback state (1 idle, 2 buffering,
// 3 ready, 4 ended) and window, and calls back its listeners when they change. The duration comes
// from the file's metadata (MediaMetadataRetriever), the tracks from MediaExtractor. While playing,
// the position follows SystemClock.uptimeMillis and a main-thread Handler ends playback.
package i.d.b.a;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import i.d.b.a.c0.m_2;
import i.d.b.a.e0.h_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class f {

    /**
     * ExoPlayerMessage for one renderer: type 1 sets the surface, type 2 the volume (Float).
     */
    public static final class b {
        public final r target;
        public final int messageType;
        public final Object message;

        public b(r target, int messageType, Object message) {
            this.target = target;
            this.messageType = messageType;
            this.message = message;
        }
    }

    private static final long TIME_UNSET = -9223372036854775807L;

    private final Context context;
    private final r[] renderers;
    private final i.d.b.a.e0.e trackSelector;
    private final Set<u.c> videoListeners;
    private final Set<i.d.b.a.d0.k_2.a> textOutputs;
    private final List<q.a> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endAction = new Runnable() {
        @Override
        public void run() {
            anchor();
            setState(4);
        }
    };

    private i.d.b.a.c0.d source;
    private int state = 1;
    private boolean playWhenReady;
    private int window;
    /** Position at anchorTime; the position moves on from it while playing. */
    private long anchorPosition;
    private long anchorTime;
    private long duration = TIME_UNSET;
    private v timeline = new v();
    private m_2 trackGroups = new m_2(new MediaFormat[0]);
    private boolean hasVideo;
    private boolean firstFrameReported;

    f(Context context, r[] renderers, i.d.b.a.e0.e trackSelector, Set<u.c> videoListeners,
      Set<i.d.b.a.d0.k_2.a> textOutputs) {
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

    /** addListener */
    public void a(q.a listener) {
        listeners.add(listener);
    }

    /** setPlayWhenReady */
    public void a(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        anchor();
        this.playWhenReady = playWhenReady;
        scheduleEnd();
        for (q.a listener : listeners) {
            listener.a(playWhenReady, state);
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

    int getWindowIndex() {
        return window;
    }

    v getTimeline() {
        return timeline;
    }

    /** Track type of a renderer: 1 audio, 2 video, 3 text. */
    public int a(int rendererIndex) {
        return renderers[rendererIndex].r();
    }

    /** seekTo(window, position ms). Before prepare it is kept and applied when prepared. */
    public void a(int windowIndex, long positionMs) {
        window = windowIndex;
        a(positionMs);
    }

    /** seekTo(position ms) in the current window. */
    public void a(long positionMs) {
        if (positionMs < 0) {
            positionMs = 0;
        }
        boolean prepared = source != null && state != 1;
        if (prepared && duration != TIME_UNSET && positionMs > duration) {
            positionMs = duration;
        }
        anchorPosition = positionMs;
        anchorTime = SystemClock.uptimeMillis();
        for (q.a listener : listeners) {
            listener.g();
        }
        if (prepared) {
            // A seek to the end ends playback; a seek back from the end is ready again.
            setState(duration != TIME_UNSET && positionMs >= duration ? 4 : 3);
            scheduleEnd();
        }
    }

    /** seekToDefaultPosition: the start of the current window. */
    public void P() {
        a(0L);
    }

    /** prepare, from the start. */
    public void a(i.d.b.a.c0.d mediaSource) {
        a(mediaSource, true, true);
    }

    /**
     * prepare. With resetPosition false, a seek made before (e.g. a resume position) is kept.
     * Reads the duration and the tracks, then reports timeline, tracks and state 3; a file that
     * cannot be read reports a source error and goes idle.
     */
    public void a(i.d.b.a.c0.d mediaSource, boolean resetPosition, boolean resetState) {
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
            e error = new e(0, new IOException(ex));
            for (q.a listener : listeners) {
                listener.a(error);
            }
            setState(1);
            return;
        }
        if (duration != TIME_UNSET && anchorPosition > duration) {
            anchorPosition = duration;
        }
        timeline = new v(duration == TIME_UNSET ? TIME_UNSET : duration * 1000);
        for (q.a listener : listeners) {
            listener.a(timeline, null);
        }
        int[] rendererTypes = new int[renderers.length];
        for (int i = 0; i < renderers.length; i++) {
            rendererTypes[i] = renderers[i].r();
        }
        trackSelector.selectTracks(rendererTypes, tracks);
        trackGroups = new m_2(tracks);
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
        for (i.d.b.a.d0.k_2.a output : textOutputs) {
            output.a(Collections.<i.d.b.a.d0.b>emptyList());
        }
        setState(1);
    }

    void release() {
        stop();
        listeners.clear();
        trackSelector.init(null);
    }

    /** Current position ms. */
    public long M() {
        if (state == 3 && playWhenReady) {
            long position = anchorPosition + SystemClock.uptimeMillis() - anchorTime;
            return duration != TIME_UNSET && position > duration ? duration : position;
        }
        return anchorPosition;
    }

    /** Buffered position ms: a local file is available to its end. */
    public long N() {
        return source != null && duration != TIME_UNSET ? duration : M();
    }

    /** Sends messages to renderers (null slots are skipped). */
    public void b(b... messages) {
        for (b message : messages) {
            if (message != null) {
                message.target.handleMessage(message.messageType, message.message);
            }
        }
        maybeReportFirstFrame();
    }

    private void anchor() {
        anchorPosition = M();
        anchorTime = SystemClock.uptimeMillis();
    }

    /** Callers anchor the position first when playing may stop or start. */
    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (q.a listener : listeners) {
            listener.a(playWhenReady, newState);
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
        h_2 selections = trackSelector.currentSelection();
        for (q.a listener : listeners) {
            listener.a(trackGroups, selections);
        }
        for (i.d.b.a.d0.k_2.a output : textOutputs) {
            output.a(Collections.<i.d.b.a.d0.b>emptyList());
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
                    for (u.c listener : videoListeners) {
                        listener.a(format.getInteger(MediaFormat.KEY_WIDTH),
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
        for (r renderer : renderers) {
            if (renderer.r() == 2 && renderer.surface != null) {
                firstFrameReported = true;
                for (u.c listener : videoListeners) {
                    listener.e();
                }
                return;
            }
        }
    }

    /** Duration ms from the file's metadata, or unset. Throws if the file cannot be read. */
    private long readDuration(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (i.d.b.a.g0.r.a(uri)) {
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
            if (i.d.b.a.g0.r.a(uri)) {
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
