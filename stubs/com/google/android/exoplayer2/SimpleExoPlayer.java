// Stand-in for ExoPlayer's SimpleExoPlayer: three renderers (video, audio, text) over the core
// player, the video surface, video listeners, text outputs and the volume.
package com.google.android.exoplayer2;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Forwards playback calls to a core player built over one fixed video, audio and text renderer,
 * and ignores the load control; the library's SimpleExoPlayer gets its renderers from the
 * renderers factory and hands the load control to its player.
 */
public class SimpleExoPlayer {

    /**
     * VideoListener.
     */
    public interface VideoListener {
        /** Video size changed. */
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        /** First frame shown. */
        void onRenderedFirstFrame();
    }

    /** Renderers: video, audio, text. */
    public final Renderer[] renderers;
    /** The core player. */
    private final ExoPlayer player;
    /** Follows the surface of the holder it is added to. */
    public final SurfaceHolder.Callback componentListener = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            setVideoSurfaceInternal(holder.getSurface(), false);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            setVideoSurfaceInternal(null, false);
        }
    };
    private final Set<VideoListener> videoListeners = new CopyOnWriteArraySet<>();
    private final Set<com.google.android.exoplayer2.text.TextRenderer.Output> textOutputs = new CopyOnWriteArraySet<>();
    /** Number of audio renderers. */
    public final int audioRendererCount;
    public SurfaceHolder surfaceHolder;
    /** Volume, 0..1. */
    public float audioVolume = 1f;

    public SimpleExoPlayer(com.google.android.exoplayer2.DefaultRenderersFactory renderersFactory, com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector, com.google.android.exoplayer2.DefaultLoadControl loadControl) {
        renderers = new Renderer[]{new Renderer(2), new Renderer(1), new Renderer(3)};
        audioRendererCount = 1;
        player = new ExoPlayer(renderersFactory.context, renderers, trackSelector, videoListeners, textOutputs);
    }

    /** Detaches the surface holder. */
    public void removeSurfaceCallbacks() {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(componentListener);
            surfaceHolder = null;
        }
    }

    /** Sets the video surface (null clears it). */
    public void setVideoSurfaceInternal(Surface surface, boolean ownsSurface) {
        // The ownsSurface flag is ignored and only renderers[0] is sent the surface, whereas the
        // library releases a surface it owns when it is replaced.
        player.sendMessages(new ExoPlayer.ExoPlayerMessage(renderers[0], 1, surface));
    }

    public void release() {
        removeSurfaceCallbacks();
        player.release();
    }

    public void addListener(Player.EventListener listener) {
        player.addListener(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void addTextOutput(com.google.android.exoplayer2.text.TextRenderer.Output output) {
        textOutputs.add(output);
    }

    public float getVolume() {
        return audioVolume;
    }

    public void sendMessages(ExoPlayer.ExoPlayerMessage... messages) {
        player.sendMessages(messages);
    }

    public void prepare(com.google.android.exoplayer2.source.ExtractorMediaSource mediaSource) {
        player.prepare(mediaSource);
    }

    public void prepare(com.google.android.exoplayer2.source.ExtractorMediaSource mediaSource, boolean resetPosition, boolean resetState) {
        player.prepare(mediaSource, resetPosition, resetState);
    }

    public void stop() {
        player.stop();
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void seekTo(int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
    }

    public void seekToDefaultPosition() {
        player.seekToDefaultPosition();
    }

    public int getRendererType(int rendererIndex) {
        return player.getRendererType(rendererIndex);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    /** Duration ms, unset (-9223372036854775807) until known. */
    public long getDuration() {
        return player.getDuration();
    }

    public Timeline getCurrentTimeline() {
        return player.getCurrentTimeline();
    }

    public int getCurrentWindowIndex() {
        return player.getCurrentWindowIndex();
    }

    /** Position ms. */
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    /** Buffered position ms. */
    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    /** Position ms. */
    public long getPosition() {
        return getCurrentPosition();
    }
}
