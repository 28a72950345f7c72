// Stand-in for ExoPlayer's SimpleExoPlayer: three renderers (video, audio, text) over the core
// player b_3, the video surface, video listeners, text outputs and the volume.
package i.d.b.a;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class u {

    /**
     * VideoListener.
     */
    public interface c {
        /** Video size changed. */
        void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        /** First frame shown. */
        void e();
    }

    /** Renderers: video, audio, text. */
    public final r[] a;
    /** The core player. */
    public final f b_3;
    /** Follows the surface of the holder it is added to. */
    public final SurfaceHolder.Callback c_3 = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            a(holder.getSurface(), false);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            a(null, false);
        }
    };
    public final Set<c> d = new CopyOnWriteArraySet<>();
    public final Set<i.d.b.a.d0.k_2.a> e = new CopyOnWriteArraySet<>();
    /** Number of audio renderers. */
    public final int h;
    public SurfaceHolder m;
    /** Volume, 0..1. */
    public float t = 1f;

    public u(i.d.b.a.d renderersFactory, i.d.b.a.e0.c trackSelector, i.d.b.a.c loadControl) {
        a = new r[]{new r(2), new r(1), new r(3)};
        h = 1;
        b_3 = new f(renderersFactory.context, a, trackSelector, d, e);
    }

    /** Detaches the surface holder. */
    public void b() {
        if (m != null) {
            m.removeCallback(c_3);
            m = null;
        }
    }

    /** Sets the video surface (null clears it). */
    public void a(Surface surface, boolean ownsSurface) {
        b_3.b(new f.b(a[0], 1, surface));
    }

    /** release */
    public void a() {
        b();
        b_3.release();
    }

    /** setPlayWhenReady */
    public void a(boolean playWhenReady) {
        b_3.a(playWhenReady);
    }

    /** getPlayWhenReady */
    public boolean O() {
        return b_3.getPlayWhenReady();
    }

    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int L() {
        return b_3.getPlaybackState();
    }

    /** Duration ms, unset (-9223372036854775807) until known. */
    public long Q() {
        return b_3.getDuration();
    }

    public v R() {
        return b_3.getTimeline();
    }

    public int S() {
        return b_3.getWindowIndex();
    }

    /** Position ms. */
    public long T() {
        return b_3.M();
    }

    /** Position ms. */
    public long getPosition() {
        return T();
    }
}
