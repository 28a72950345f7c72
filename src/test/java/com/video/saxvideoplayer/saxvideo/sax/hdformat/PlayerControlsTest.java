package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import app.video.model.MediaItem;
import app.video.storage.VideoStorage;
import i.d.b.b.e.a.tt1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The player's other buttons, its dialogs and its stored settings. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {
    private Application app;
    private File video;
    private VideoPlayerActivity act;

    @Before
    public void setUp() {
        app = TestSupport.setUp();
        video = TestSupport.video("Movies", "a.mp4", 600000);
        VideoStorage.videos.add(new MediaItem(video.getPath()));
    }

    private void open() {
        act = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent(app, VideoPlayerActivity.class)).setup().get();
        TestSupport.idle(0);
    }

    private View click(int id) {
        View view = act.findViewById(id);
        view.performClick();
        return view;
    }

    private int visibility(int id) {
        return act.findViewById(id).getVisibility();
    }

    @Test
    public void lockLeavesOnlyUnlockUntilUnlocked() {
        open();
        click(R.id.exo_lock);
        assertEquals(View.GONE, visibility(R.id.llControlRoot));
        View overlay = act.findViewById(R.id.exo_overlay);
        long now = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 50, 0));
        assertEquals(View.VISIBLE, visibility(R.id.llControlRoot));
        assertEquals(View.VISIBLE, visibility(R.id.exo_unlock));
        assertEquals(View.GONE, visibility(R.id.llControlTop));
        assertEquals(View.GONE, visibility(R.id.exo_popup));
        click(R.id.exo_unlock);
        assertEquals(View.VISIBLE, visibility(R.id.llControlTop));
        assertEquals(View.GONE, visibility(R.id.exo_unlock));
    }

    @Test
    public void rotateAsksForLandscape() {
        open();
        click(R.id.exo_rotate);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, act.getRequestedOrientation());
    }

    @Test
    public void resizeCyclesThroughTheModesWithALabel() {
        open();
        click(R.id.exo_scale_toggle);
        assertEquals("Fixed width", ((TextView) act.findViewById(R.id.exo_scale_toggle_text)).getText().toString());
        assertEquals(1, act.aspectRatioFrame.getResizeMode());
        for (int i = 0; i < 4; i++) {
            click(R.id.exo_scale_toggle);
        }
        assertEquals("Fit", ((TextView) act.findViewById(R.id.exo_scale_toggle_text)).getText().toString());
        TestSupport.idle(3000);
        assertEquals(View.GONE, visibility(R.id.exo_scale_toggle_text));
    }

    @Test
    public void muteSilencesAndUnmuteRestores() {
        open();
        click(R.id.exo_mute);
        assertEquals(0f, act.player.t, 0f);
        click(R.id.exo_mute);
        assertEquals(1f, act.player.t, 0f);
    }

    @Test
    public void trackButtonsOpenTheChooserOfTheirTracks() {
        DataSource source = DataSource.toDataSource(video.getPath());
        MediaFormat english = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        english.setString(MediaFormat.KEY_LANGUAGE, "eng");
        MediaFormat french = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        french.setString(MediaFormat.KEY_LANGUAGE, "fra");
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 1280, 720), new byte[0]);
        ShadowMediaExtractor.addTrack(source, english, new byte[0]);
        ShadowMediaExtractor.addTrack(source, french, new byte[0]);
        ShadowMediaExtractor.addTrack(source, MediaFormat.createSubtitleFormat("text/vtt", "eng"), new byte[0]);
        open();
        assertEquals(View.VISIBLE, visibility(R.id.exo_subtitle_track));
        click(R.id.exo_audio_track);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Audio", shadowOf(dialog).getTitle().toString());
        assertEquals("Track 2 (fra, audio/mp4a-latm)", shadowOf(dialog).getItems()[3].toString());
        shadowOf(dialog).clickOnItem(3);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(0);
        assertEquals(1, act.trackSelector.getSelectionOverride(1));
    }

    @Test
    public void shareOffersTheCurrentVideo() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        open();
        click(R.id.exo_share);
        TestSupport.idle(0);
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().endsWith("/Movies/a.mp4"));
    }

    @Test
    public void screenshotSavesTheCurrentFrameUnderPictures() {
        open();
        TestSupport.idle(2000);
        click(R.id.exo_pause);
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), act.player.T() * 1000, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        click(R.id.exo_screenshot);
        String toast = ShadowToast.getTextOfLatestToast();
        String prefix = "Image stored at " + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(toast, toast.startsWith(prefix));
        assertTrue(new File(toast.substring("Image stored at ".length())).length() > 0);
    }

    @Test
    public void sleepTimerNeedsMinutesThenClosesThePlayer() {
        System.setProperty("robolectric.useRealCountDownTimer", "true");
        open();
        click(R.id.exo_timer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.done).performClick();
        assertEquals("Please Enter Time...", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.time)).setText("1");
        dialog.findViewById(R.id.done).performClick();
        assertFalse(dialog.isShowing());
        TestSupport.idle(59000);
        assertFalse(act.isFinishing());
        TestSupport.idle(2000);
        assertTrue(act.isFinishing());
        System.clearProperty("robolectric.useRealCountDownTimer");
    }

    @Test
    public void nightModeDimsTheScreenAndBringsItBack() {
        open();
        click(R.id.exo_nightMode);
        assertEquals(0.01f, act.getWindow().getAttributes().screenBrightness, 0.001f);
        click(R.id.exo_nightMode);
        assertEquals(0.1f, act.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void subtitlesUseTheTypefaceFromSettings() {
        tt1.b(app, "textTypeFace", "4");
        open();
        assertSame(Typeface.MONOSPACE, ((SubtitleView) act.findViewById(R.id.exo_subtitles)).textPaint.getTypeface());
    }

    @Test
    public void decoderFailureShowsTheErrorDialogWhoseButtonClosesThePlayer() {
        open();
        act.a(new i.d.b.a.e(1, new i.d.b.a.a0.b.a("init failed", null, "video/hevc", false, null)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("This device does not provide a decoder for video/hevc",
                ((TextView) dialog.findViewById(R.id.txtError)).getText().toString());
        dialog.findViewById(R.id.txtDialogConfirm).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void backClosesThePlayer() {
        open();
        click(R.id.exo_back);
        assertTrue(act.isFinishing());
    }
}
