/*
 * Robolectric tests for the player's popup button. Without overlay permission, the button opens
 * the system overlay-permission screen, at most once per two seconds. With permission, it starts
 * PopupService, which continues the same video from the player's position while the player
 * finishes. setUp puts one 60-second video in the shared VideoStorage.videos list, builds the
 * player and advances the clock 4000 ms so playback has moved. launchPopup records that position,
 * clicks the button and builds the service from the intent the click started; the tests then drive
 * the service's own views and fields.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;

import app.video.model.MediaItem;
import app.video.storage.VideoStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    private Application app;
    private File video;
    private VideoPlayerActivity act;
    /**
     * Player position read in launchPopup just before the click; the popup's VideoView must report
     * exactly this value, since the clock does not advance in between.
     */
    private long position;

    @Before
    public void setUp() {
        app = TestSupport.setUp();
        video = TestSupport.video("Movies", "a.mp4", 60000);
        // The player is built from a bare intent, so the video goes into VideoStorage.videos
        // before the activity is created.
        VideoStorage.videos.add(new MediaItem(video.getPath()));
        act = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent(app, VideoPlayerActivity.class)).setup().get();
        // Lets 4000 ms of playback pass before any test reads the position.
        TestSupport.idle(4000);
    }

    private PopupService launchPopup() {
        // Permission must be granted before the click, or the button takes the permission-request
        // path covered by the first test.
        ShadowSettings.setCanDrawOverlays(true);
        position = act.player.getCurrentPosition();
        act.findViewById(R.id.exo_popup).performClick();
        // The click only records a service start; Robolectric does not run it, so the service is
        // built and started here from that same intent, with flags 0 and start id 1.
        Intent intent = shadowOf(app).getNextStartedService();
        return Robolectric.buildService(PopupService.class, intent).create().startCommand(0, 1).get();
    }

    private int icon(PopupService popup) {
        // getCreatedFromResId gives the drawable resource the button's current image was loaded
        // from, so callers can compare it with R.drawable.play or R.drawable.pause.
        return shadowOf(popup.playPauseButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void withoutOverlayPermissionTheButtonAsksForItOnceEveryTwoSeconds() {
        ShadowSettings.setCanDrawOverlays(false);
        act.findViewById(R.id.exo_popup).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        assertEquals(1234, asked.requestCode);
        assertFalse(act.isFinishing());
        // A second click at the same clock time must not request permission again.
        act.findViewById(R.id.exo_popup).performClick();
        assertNull(shadowOf(act).getNextStartedActivityForResult());
        // Once 2000 ms have passed, the same click asks again with the same request code.
        TestSupport.idle(2000);
        act.findViewById(R.id.exo_popup).performClick();
        assertEquals(1234, shadowOf(act).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void withPermissionThePopupPlaysFromTheSamePlaceAndThePlayerCloses() {
        PopupService popup = launchPopup();
        assertTrue(act.isFinishing());
        // The button on the finishing player must not start a second popup service.
        act.findViewById(R.id.exo_popup).performClick();
        assertNull(shadowOf(app).getNextStartedService());
        ShadowVideoView videoView = shadowOf(popup.videoView);
        assertEquals(video.getPath(), videoView.getVideoURIString());
        assertEquals(position, popup.videoView.getCurrentPosition());
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
    }

    @Test
    public void popupControlsPauseResizeMoveAndClose() {
        PopupService popup = launchPopup();
        ShadowWindowManagerImpl windows = Shadow.extract(popup.windowManager);
        View first = popup.popupLayout;
        // A second start command on the running service removes the first overlay view; later
        // checks use the layout the service holds after this call.
        popup.onStartCommand(null, 0, 2);
        assertFalse(windows.getViews().contains(first));
        popup.playPauseButton.performClick();
        assertEquals(ShadowVideoView.PAUSE, shadowOf(popup.videoView).getCurrentVideoState());
        assertEquals(R.drawable.play, icon(popup));
        popup.playPauseButton.performClick();
        // Resuming keeps the paused position, which still equals the player's position because no
        // time has passed.
        assertEquals(position, popup.videoView.getCurrentPosition());
        assertEquals(R.drawable.pause, icon(popup));

        // Four clicks give 300, 450, 600 and then 300 again, so the heights cycle with a period of
        // three.
        int[] heights = {300, 450, 600, 300};
        for (int height : heights) {
            popup.resizeButton.performClick();
            assertEquals(height, popup.popupLayout.getLayoutParams().height);
        }
        // The finger moves by 32-2 = 30 and 210-150 = 60, and the window's x and y end at exactly
        // those amounts.
        popup.popupLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 150, 0));
        popup.popupLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 32, 210, 0));
        assertEquals(30, popup.layoutParams.x);
        assertEquals(60, popup.layoutParams.y);

        // Completion only resets the icon to play; the popup must stay attached to the window
        // manager until close is pressed.
        shadowOf(popup.videoView).getOnCompletionListener().onCompletion(null);
        assertEquals(R.drawable.play, icon(popup));
        assertTrue(windows.getViews().contains(popup.popupLayout));
        popup.closeButton.performClick();
        assertFalse(windows.getViews().contains(popup.popupLayout));
    }
}
