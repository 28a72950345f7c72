/*
 * Robolectric tests drive VideoPlayerActivity over two files added to VideoStorage.videos in
 * order: a, lasting 120 s, at index 0 and b, lasting 25 s, at index 1. open builds the activity
 * from an intent carrying either INT_VIDEO_POSITION or a file Uri, and keeps the controller for
 * later lifecycle steps. touch and tap send synthetic MotionEvents to the views. Tests read state
 * through act.player, public activity fields and view text, and move time on with
 * TestSupport.idle: playback advances by the milliseconds idled, so the sizes below match the file
 * lengths.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.exoplayer.SubtitleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import app.ui.handlers.widget.PlaybackTimeBar;
import app.video.model.MediaItem;
import app.video.storage.VideoStorage;
import app.util.AppHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private Application app;
    private File a;
    private File b;
    private VideoPlayerActivity act;
    /**
     * Kept so tests can pause, stop, restart or send a new intent to the same instance.
     */
    private ActivityController<VideoPlayerActivity> controller;

    @Before
    public void setUp() {
        app = TestSupport.setUp();
        a = TestSupport.video("Movies", "a.mp4", 120000);
        b = TestSupport.video("Movies", "b.mp4", 25000);
        // Entries in the shared library list, so index 0 plays a and index 1 plays b.
        VideoStorage.videos.add(new MediaItem(a.getPath()));
        VideoStorage.videos.add(new MediaItem(b.getPath()));
    }

    private void open(Intent intent) {
        // setClass points any given intent at the player. setup() brings the activity to resumed.
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent.setClass(app, VideoPlayerActivity.class)).setup();
        act = controller.get();
        // idle(0) runs work already due without moving the clock.
        TestSupport.idle(0);
    }

    private void open(int index) {
        open(new Intent().putExtra("INT_VIDEO_POSITION", index));
    }

    private View view(int id) {
        return act.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the event has no meta state. Each call sends
        // one event to the given view.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void tap() {
        // A down and an up at the same point with no move in between, so it counts as a tap, not a
        // swipe.
        touch(view(R.id.exo_overlay), MotionEvent.ACTION_DOWN, 100, 100);
        touch(view(R.id.exo_overlay), MotionEvent.ACTION_UP, 100, 100);
    }

    @Test
    public void playsTheLibraryVideoAtTheGivenIndex() {
        open(1);
        assertEquals("b.mp4", text(R.id.exo_title));
        // The same lastPlayed key the library's recent button reads.
        assertEquals(b.getPath(), AppHelper.getPref(app, "lastPlayed"));
        assertTrue(act.player.getPlayWhenReady());
    }

    @Test
    public void playsAFileUriAndLeavesTheLibraryAlone() {
        File c = TestSupport.video("Download", "c.mp4", 5000);
        open(new Intent().setData(Uri.fromFile(c)));
        assertEquals("c.mp4", text(R.id.exo_title));
        assertEquals(c.getPath(), AppHelper.getPref(app, "lastPlayed"));
        // Playing from a Uri does not add the file to the library list.
        assertEquals(2, VideoStorage.videos.size());
        // c lasts 5000 ms and is the only video, so the activity finishes once it ends.
        TestSupport.idle(5000);
        assertTrue(act.isFinishing());
    }

    @Test
    public void aNewIntentPlaysTheVideoItSelects() {
        open(0);
        // Sends a new intent to the paused activity. An index or a Uri replaces the video that is
        // playing.
        controller.pause().newIntent(new Intent().putExtra("INT_VIDEO_POSITION", 1)).resume();
        assertEquals("b.mp4", text(R.id.exo_title));
        File c = TestSupport.video("Download", "c.mp4", 5000);
        controller.pause().newIntent(new Intent().setData(Uri.fromFile(c))).resume();
        assertEquals("c.mp4", text(R.id.exo_title));
        assertEquals(2, VideoStorage.videos.size());
    }

    @Test
    public void losingAudioFocusPausesAndARestartAsksForItAgain() {
        open(0);
        ShadowAudioManager audio = shadowOf(app.getSystemService(AudioManager.class));
        // Calls the focus listener that ShadowAudioManager captured, which pauses playback on
        // transient loss.
        audio.getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(act.player.getPlayWhenReady());
        controller.pause().stop();
        // Stopping gives focus back, with the activity itself as the listener.
        assertSame(act, audio.getLastAbandonedAudioFocusListener());
        // The next focus request is refused, so on restart no player is created and act.player
        // stays null.
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        controller.start().resume();
        assertNull(act.player);
    }

    @Test
    public void pauseHoldsThePositionAndPlayGoesOn() {
        open(0);
        TestSupport.idle(2000);
        click(R.id.exo_pause);
        assertEquals(View.VISIBLE, view(R.id.exo_play).getVisibility());
        long paused = act.player.getCurrentPosition();
        TestSupport.idle(5000);
        // While paused, idling five seconds leaves the position unchanged.
        assertEquals(paused, act.player.getCurrentPosition());
        click(R.id.exo_play);
        TestSupport.idle(1000);
        // After one second of play, the position has moved on about 1000 ms, allowing 50 ms either
        // way.
        assertEquals(paused + 1000, act.player.getCurrentPosition(), 50);
    }

    @Test
    public void nextAndPreviousChangeTheVideoAndTheEndOfTheListCloses() {
        open(0);
        click(R.id.exo_next);
        assertEquals("b.mp4", text(R.id.exo_title));
        click(R.id.exo_prev);
        assertEquals("a.mp4", text(R.id.exo_title));
        // Idling a's full 120000 ms moves on to b without closing. b's 25000 ms then ends the last
        // video in the list, and the player closes.
        TestSupport.idle(120000);
        assertEquals("b.mp4", text(R.id.exo_title));
        assertFalse(act.isFinishing());
        TestSupport.idle(25000);
        assertTrue(act.isFinishing());
    }

    @Test
    public void forwardAndRewindStepTenSecondsWithinTheVideo() {
        open(1);
        click(R.id.exo_pause);
        // Paused at b's start, rewind stays at 0 instead of going negative.
        click(R.id.exo_cutpre);
        assertEquals(0, act.player.getCurrentPosition());
        click(R.id.exo_cutnext);
        click(R.id.exo_cutnext);
        // Two forward steps give 20000. A third step stops at b's length, 25000, instead of 30000.
        assertEquals(20000, act.player.getCurrentPosition());
        click(R.id.exo_cutnext);
        assertEquals(25000, act.player.getCurrentPosition());
    }

    @Test
    public void seekBarShowsTheTimesAndSeeksWhenReleased() {
        open(0);
        click(R.id.exo_pause);
        long start = act.player.getCurrentPosition();
        PlaybackTimeBar bar = (PlaybackTimeBar) view(R.id.exo_progress);
        assertEquals("02:00", text(R.id.exo_duration));
        assertEquals(120000, bar.duration);
        assertEquals(120000, bar.bufferedPosition);
        // Middle of the bar's track between its paddings. For a 120000 ms video it maps to 60000,
        // shown as "01:00".
        float middle = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
        touch(bar, MotionEvent.ACTION_DOWN, middle, 5);
        touch(bar, MotionEvent.ACTION_MOVE, middle, 5);
        assertEquals("01:00", text(R.id.exo_position));
        // While dragging, only the position label follows. The player seeks when the finger lifts.
        assertEquals(start, act.player.getCurrentPosition());
        touch(bar, MotionEvent.ACTION_UP, middle, 5);
        assertEquals(60000, act.player.getCurrentPosition());
        assertEquals(60000, bar.position);
    }

    @Test
    public void tapTogglesTheControlsWhichHideThreeSecondsAfterTheLastTouch() {
        open(0);
        tap();
        // Controls are showing right after open, so the first tap hides them.
        assertEquals(View.GONE, view(R.id.llControlRoot).getVisibility());
        tap();
        // The second tap shows them. They are still up after 2900 ms and hidden after 3000 ms,
        // counted from this tap.
        TestSupport.idle(2900);
        assertEquals(View.VISIBLE, view(R.id.llControlRoot).getVisibility());
        TestSupport.idle(100);
        assertEquals(View.GONE, view(R.id.llControlRoot).getVisibility());
    }

    @Test
    public void horizontalSwipePreviewsTheTargetAndSeeksOnRelease() {
        open(0);
        click(R.id.exo_pause);
        long start = act.player.getCurrentPosition();
        // Moving by half the screen width previews a 30 s jump: the label shows the target and the
        // change, and the seek happens on release.
        float end = 20 + act.screenWidth / 2f;
        touch(view(R.id.exo_overlay), MotionEvent.ACTION_DOWN, 20, 200);
        touch(view(R.id.exo_overlay), MotionEvent.ACTION_MOVE, end, 200);
        assertEquals("00:30 [+00:30]", text(R.id.exo_progress_text_view));
        touch(view(R.id.exo_overlay), MotionEvent.ACTION_UP, end, 200);
        assertEquals(start + 30000, act.player.getCurrentPosition());
        assertEquals(View.GONE, view(R.id.exo_progress_text_view).getVisibility());
    }

    @Test
    public void verticalSwipesSetBrightnessOnTheLeftAndVolumeOnTheRight() {
        open(0);
        View overlay = view(R.id.exo_overlay);
        // A move upward by a quarter of the screen height on the left edge sets brightness to 60,
        // shown after a tab, with the indicator up until release.
        float quarter = act.screenHeight / 4f;
        touch(overlay, MotionEvent.ACTION_DOWN, 20, 3 * quarter);
        touch(overlay, MotionEvent.ACTION_MOVE, 20, 2 * quarter);
        assertEquals(View.VISIBLE, view(R.id.imgIndicator).getVisibility());
        assertEquals("\t60", text(R.id.exo_progress_text_view));
        touch(overlay, MotionEvent.ACTION_UP, 20, 2 * quarter);
        assertEquals(View.GONE, view(R.id.imgIndicator).getVisibility());

        AudioManager audio = app.getSystemService(AudioManager.class);
        // Volume starts at 2, and a rightside swipe up by half the screen height raises it to the
        // stream maximum.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        float right = act.screenWidth - 20;
        touch(overlay, MotionEvent.ACTION_DOWN, right, 3 * quarter);
        touch(overlay, MotionEvent.ACTION_MOVE, right, quarter);
        touch(overlay, MotionEvent.ACTION_UP, right, quarter);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        open(0);
        // A new player instance reads the brightness back as a window value: 60 becomes 0.6.
        assertEquals(0.6f, act.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void lockLeavesOnlyUnlockUntilUnlocked() {
        open(0);
        click(R.id.exo_lock);
        // Lock hides all controls. A later tap brings up only the unlock button, and unlocking
        // shows the top bar again.
        assertEquals(View.GONE, view(R.id.llControlRoot).getVisibility());
        tap();
        assertEquals(View.VISIBLE, view(R.id.exo_unlock).getVisibility());
        assertEquals(View.GONE, view(R.id.llControlTop).getVisibility());
        click(R.id.exo_unlock);
        assertEquals(View.VISIBLE, view(R.id.llControlTop).getVisibility());
    }

    @Test
    public void rotateTurnsToLandscape() {
        open(0);
        click(R.id.exo_rotate);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, act.getRequestedOrientation());
    }

    @Test
    public void resizeCyclesThroughTheModesWithALabel() {
        open(0);
        click(R.id.exo_scale_toggle);
        // The first click moves to "Fixed width", resize mode 1. Four more clicks make five in all
        // and return to "Fit", so the cycle has five modes.
        assertEquals("Fixed width", text(R.id.exo_scale_toggle_text));
        assertEquals(1, act.aspectRatioFrame.getResizeMode());
        for (int i = 0; i < 4; i++) {
            click(R.id.exo_scale_toggle);
        }
        assertEquals("Fit", text(R.id.exo_scale_toggle_text));
        // The mode label hides 3000 ms after the last click.
        TestSupport.idle(3000);
        assertEquals(View.GONE, view(R.id.exo_scale_toggle_text).getVisibility());
    }

    @Test
    public void muteSilencesAndUnmuteRestores() {
        open(0);
        click(R.id.exo_mute);
        // Mute sets the player volume to 0, and a second click sets it back to 1.
        assertEquals(0f, act.player.getVolume(), 0f);
        click(R.id.exo_mute);
        assertEquals(1f, act.player.getVolume(), 0f);
    }

    @Test
    public void trackButtonsOpenTheChooserOfTheirTracks() {
        // Registers, for file a, a French AAC audio track and an English WebVTT subtitle track.
        // The subtitle button shows only because a subtitle track exists.
        DataSource source = DataSource.toDataSource(a.getPath());
        MediaFormat audio = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        audio.setString(MediaFormat.KEY_LANGUAGE, "fra");
        ShadowMediaExtractor.addTrack(source, audio, new byte[0]);
        ShadowMediaExtractor.addTrack(source, MediaFormat.createSubtitleFormat("text/vtt", "eng"), new byte[0]);
        open(0);
        assertEquals(View.VISIBLE, view(R.id.exo_subtitle_track).getVisibility());
        click(R.id.exo_audio_track);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Audio", shadowOf(dialog).getTitle().toString());
        // The first track listed is item 2 of the chooser. Picking it and confirming stores
        // override 0 for renderer 1.
        assertEquals("Track 1 (fra, audio/mp4a-latm)", shadowOf(dialog).getItems()[2].toString());
        shadowOf(dialog).clickOnItem(2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle(0);
        assertEquals(0, act.trackSelector.getSelectionOverride(1));
    }

    @Test
    public void shareOffersTheCurrentVideo() {
        // Runs AsyncTask work inline so the share intent is started before the check.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        open(0);
        click(R.id.exo_share);
        TestSupport.idle(0);
        // The chooser is started from the application context. Its wrapped ACTION_SEND carries a
        // Uri for a's path.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/Movies/a.mp4"));
    }

    @Test
    public void screenshotSavesTheCurrentFrameUnderPictures() {
        open(0);
        TestSupport.idle(2000);
        click(R.id.exo_pause);
        // Registers an 8×8 frame at the paused position. The player position is in milliseconds
        // and the retriever's time in microseconds, hence × 1000.
        ShadowMediaMetadataRetriever.addFrame(a.getPath(), act.player.getCurrentPosition() * 1000, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        click(R.id.exo_screenshot);
        // The toast ends with the saved path. The file must lie under the public Pictures folder
        // and not be empty.
        String path = ShadowToast.getTextOfLatestToast().replace("Image stored at ", "");
        assertTrue(path.startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()));
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void sleepTimerNeedsMinutesThenClosesThePlayer() {
        // Set before open and cleared at the end of this test only.
        System.setProperty("robolectric.useRealCountDownTimer", "true");
        open(0);
        click(R.id.exo_timer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.done).performClick();
        // Done with an empty time only warns; the dialog stays open.
        assertEquals("Please Enter Time...", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.time)).setText("1");
        dialog.findViewById(R.id.done).performClick();
        assertFalse(dialog.isShowing());
        // A time of 1 means one minute: the player is still open at 59000 ms and closed by 61000
        // ms.
        TestSupport.idle(59000);
        assertFalse(act.isFinishing());
        TestSupport.idle(2000);
        assertTrue(act.isFinishing());
        System.clearProperty("robolectric.useRealCountDownTimer");
    }

    @Test
    public void nightModeDimsTheScreenAndBringsItBack() {
        open(0);
        click(R.id.exo_nightMode);
        // Night mode sets window brightness to 0.01, and a second click sets it to 0.1.
        assertEquals(0.01f, act.getWindow().getAttributes().screenBrightness, 0.001f);
        click(R.id.exo_nightMode);
        assertEquals(0.1f, act.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void subtitlesUseTheTypefaceFromSettings() {
        // Typeface setting "4" gives Typeface.MONOSPACE for the subtitle paint.
        AppHelper.putPref(app, "textTypeFace", "4");
        open(0);
        assertSame(Typeface.MONOSPACE, ((SubtitleView) view(R.id.exo_subtitles)).textPaint.getTypeface());
    }

    @Test
    public void decoderFailureShowsTheErrorDialogWhoseButtonClosesThePlayer() {
        open(0);
        // A type-1 ExoPlaybackException wrapping a decoder init failure for video/hevc. The dialog
        // names that MIME type, and its button finishes the player.
        act.onPlayerError(new com.google.android.exoplayer2.ExoPlaybackException(1, new com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException("init failed", null, "video/hevc", false, null)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("This device does not provide a decoder for video/hevc",
                ((TextView) dialog.findViewById(R.id.txtError)).getText().toString());
        dialog.findViewById(R.id.txtDialogConfirm).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void backClosesThePlayer() {
        open(0);
        click(R.id.exo_back);
        assertTrue(act.isFinishing());
    }
}
