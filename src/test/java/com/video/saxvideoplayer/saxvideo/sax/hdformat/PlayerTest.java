package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.ui.handlers.widget.PlaybackTimeBar;
import app.video.model.MediaItem;
import app.video.storage.VideoStorage;
import i.d.b.b.e.a.tt1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Playing, the transport buttons, the seek bar and the overlay gestures. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private Application app;
    private File a;
    private File b;
    private VideoPlayerActivity act;

    @Before
    public void setUp() {
        app = TestSupport.setUp();
        a = TestSupport.video("Movies", "a.mp4", 120000);
        b = TestSupport.video("Movies", "b.mp4", 25000);
        VideoStorage.videos.add(new MediaItem(a.getPath()));
        VideoStorage.videos.add(new MediaItem(b.getPath()));
    }

    private void open(Intent intent) {
        act = Robolectric.buildActivity(VideoPlayerActivity.class, intent.setClass(app, VideoPlayerActivity.class)).setup().get();
        TestSupport.idle(0);
    }

    private View view(int id) {
        return act.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void playsTheLibraryVideoAtTheGivenIndex() {
        open(new Intent().putExtra("INT_VIDEO_POSITION", 1));
        assertEquals("b.mp4", text(R.id.exo_title));
        assertEquals(b.getPath(), tt1.a(app, "lastPlayed"));
        assertTrue(act.player.O());
        assertEquals(View.VISIBLE, view(R.id.exo_pause).getVisibility());
    }

    @Test
    public void playsAFileUriAndLeavesTheLibraryAlone() {
        File c = TestSupport.video("Download", "c.mp4", 5000);
        open(new Intent().setData(Uri.fromFile(c)));
        assertEquals("c.mp4", text(R.id.exo_title));
        assertEquals(c.getPath(), tt1.a(app, "lastPlayed"));
        assertEquals(2, VideoStorage.videos.size());
        TestSupport.idle(5000);
        assertTrue(act.isFinishing());
    }

    @Test
    public void pauseHoldsThePositionAndPlayGoesOn() {
        open(new Intent());
        TestSupport.idle(2000);
        view(R.id.exo_pause).performClick();
        assertEquals(View.VISIBLE, view(R.id.exo_play).getVisibility());
        assertEquals(View.GONE, view(R.id.exo_pause).getVisibility());
        long paused = act.player.T();
        TestSupport.idle(5000);
        assertEquals(paused, act.player.T());
        view(R.id.exo_play).performClick();
        TestSupport.idle(1000);
        assertEquals(paused + 1000, act.player.T());
    }

    @Test
    public void nextAndPreviousChangeTheVideoAndTheEndOfTheListCloses() {
        open(new Intent());
        view(R.id.exo_next).performClick();
        assertEquals("b.mp4", text(R.id.exo_title));
        view(R.id.exo_prev).performClick();
        assertEquals("a.mp4", text(R.id.exo_title));
        TestSupport.idle(120000);
        assertEquals("b.mp4", text(R.id.exo_title));
        assertFalse(act.isFinishing());
        TestSupport.idle(25000);
        assertTrue(act.isFinishing());
    }

    @Test
    public void forwardAndRewindStepTenSecondsWithinTheVideo() {
        open(new Intent().putExtra("INT_VIDEO_POSITION", 1));
        view(R.id.exo_pause).performClick();
        view(R.id.exo_cutpre).performClick();
        assertEquals(0, act.player.T());
        view(R.id.exo_cutnext).performClick();
        view(R.id.exo_cutnext).performClick();
        assertEquals(20000, act.player.T());
        view(R.id.exo_cutnext).performClick();
        assertEquals(25000, act.player.T());
        assertTrue(act.isFinishing());
    }

    @Test
    public void seekBarShowsTheTimesAndSeeksWhenReleased() {
        open(new Intent());
        view(R.id.exo_pause).performClick();
        long start = act.player.T();
        PlaybackTimeBar bar = (PlaybackTimeBar) view(R.id.exo_progress);
        assertEquals("02:00", text(R.id.exo_duration));
        assertEquals(120000, bar.duration);
        assertEquals(120000, bar.bufferedPosition);
        float middle = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
        touch(bar, MotionEvent.ACTION_DOWN, middle, 5);
        touch(bar, MotionEvent.ACTION_MOVE, middle, 5);
        assertEquals("01:00", text(R.id.exo_position));
        assertEquals(start, act.player.T());
        touch(bar, MotionEvent.ACTION_UP, middle, 5);
        assertEquals(60000, act.player.T());
        assertEquals(60000, bar.position);
    }

    @Test
    public void tapTogglesTheControlsWhichHideThreeSecondsAfterTheLastTouch() {
        open(new Intent());
        View overlay = view(R.id.exo_overlay);
        touch(overlay, MotionEvent.ACTION_DOWN, 100, 100);
        touch(overlay, MotionEvent.ACTION_UP, 100, 100);
        assertEquals(View.GONE, view(R.id.llControlRoot).getVisibility());
        touch(overlay, MotionEvent.ACTION_DOWN, 100, 100);
        touch(overlay, MotionEvent.ACTION_UP, 100, 100);
        assertEquals(View.VISIBLE, view(R.id.llControlRoot).getVisibility());
        TestSupport.idle(2900);
        assertEquals(View.VISIBLE, view(R.id.llControlRoot).getVisibility());
        TestSupport.idle(100);
        assertEquals(View.GONE, view(R.id.llControlRoot).getVisibility());
    }

    @Test
    public void horizontalSwipePreviewsTheTargetAndSeeksOnRelease() {
        open(new Intent());
        view(R.id.exo_pause).performClick();
        long start = act.player.T();
        View overlay = view(R.id.exo_overlay);
        touch(overlay, MotionEvent.ACTION_DOWN, 20, 200);
        touch(overlay, MotionEvent.ACTION_MOVE, 20 + act.screenWidth / 2f, 200);
        assertEquals("00:30 [+00:30]", text(R.id.exo_progress_text_view));
        touch(overlay, MotionEvent.ACTION_UP, 20 + act.screenWidth / 2f, 200);
        assertEquals(start + 30000, act.player.T());
        assertEquals(View.GONE, view(R.id.exo_progress_text_view).getVisibility());
    }

    @Test
    public void verticalSwipesSetBrightnessOnTheLeftAndVolumeOnTheRight() {
        open(new Intent());
        View overlay = view(R.id.exo_overlay);
        float quarter = act.screenHeight / 4f;
        touch(overlay, MotionEvent.ACTION_DOWN, 20, 3 * quarter);
        touch(overlay, MotionEvent.ACTION_MOVE, 20, 2 * quarter);
        assertEquals(View.VISIBLE, view(R.id.imgIndicator).getVisibility());
        assertEquals("\t60", text(R.id.exo_progress_text_view));
        touch(overlay, MotionEvent.ACTION_UP, 20, 2 * quarter);
        assertEquals(View.GONE, view(R.id.imgIndicator).getVisibility());
        assertEquals(0.6f, act.getWindow().getAttributes().screenBrightness, 0.001f);

        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        float right = act.screenWidth - 20;
        touch(overlay, MotionEvent.ACTION_DOWN, right, 3 * quarter);
        touch(overlay, MotionEvent.ACTION_MOVE, right, quarter);
        touch(overlay, MotionEvent.ACTION_UP, right, quarter);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        open(new Intent());
        assertEquals(0.6f, act.getWindow().getAttributes().screenBrightness, 0.001f);
    }
}
