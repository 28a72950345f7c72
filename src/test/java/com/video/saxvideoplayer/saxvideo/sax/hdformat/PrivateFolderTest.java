/*
 * Robolectric tests that hide two real files the way the folder screen does and then drive
 * PrivateFolderActivity. hide() scans the library and renames each of the first two scanned videos
 * to a 30-character random name in the same folder. It also stores a PrivateMediaDatabase row
 * linking the original item to that copy. open() builds the activity and drains the main looper,
 * so the list is filled before any assertion. AsyncTasks run inline on the calling thread, which
 * makes loading and unhiding finish within the test's own calls.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import app.video.model.MediaItem;
import app.video.storage.MediaFileHelper;
import app.video.storage.PrivateMediaDatabase;
import app.video.storage.RandomStringGenerator;
import app.video.storage.VideoStorage;

import static com.video.saxvideoplayer.saxvideo.sax.hdformat.FolderScreenTest.rows;
import static com.video.saxvideoplayer.saxvideo.sax.hdformat.FolderScreenTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The private folder: hidden videos listed, played, unhidden one by one or by selection. */
@RunWith(RobolectricTestRunner.class)
public class PrivateFolderTest {
    private Application app;
    private File first, second;

    @Before
    public void setUp() {
        app = TestSupport.setUp();
        // Executes every AsyncTask body immediately on the calling thread, so background loading
        // completes before the next line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        first = TestSupport.video("Movies", "a.mp4", 3000);
        // 65000 ms is what the row for b.mp4 later shows as 01:05.
        second = TestSupport.video("Movies", "b.mp4", 65000);
    }

    /** Hides both videos as the folder screen does: a random-named copy and a privateMedia row each. */
    private File[] hide() {
        FolderScreenTest.scanLibrary(app);
        MediaFileHelper.init(app);
        File[] copies = new File[2];
        for (int i = 0; i < 2; i++) {
            // Relies on the scan having put the two test videos at indices 0 and 1.
            MediaItem item = VideoStorage.videos.get(i);
            copies[i] = new File(first.getParent(), new RandomStringGenerator(30).nextString());
            // A failed rename stops the test here, instead of leaving a database row pointing at a
            // file that was never moved.
            assertTrue(new File(item.path).renameTo(copies[i]));
            // The row keeps the original item alongside the copy's path; unhiding later uses it to
            // put the file back under its original name.
            new PrivateMediaDatabase(app).insertMedia(item, copies[i].getPath());
        }
        return copies;
    }

    private PrivateFolderActivity open() {
        PrivateFolderActivity folder = Robolectric.buildActivity(PrivateFolderActivity.class).setup().get();
        // idle(0) runs tasks already posted to the main looper, such as adapter updates, without
        // moving the clock.
        TestSupport.idle(0);
        return folder;
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void longPress(View view) {
        long t = SystemClock.uptimeMillis();
        // The finger goes down, 1500 ms pass (longer than the long-press timeout) and it lifts
        // with an event time of t + 1500, so the row sees a long press rather than a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        TestSupport.idle(1500);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 1, 1, 0));
        TestSupport.idle(0);
    }

    private static boolean checked(PrivateFolderActivity folder, int row) {
        CheckBox box = rows(folder, R.id.rvPrivate).getChildAt(row).findViewById(R.id.checkboxVideo);
        // The checkbox must be visible first, so a row outside selection mode fails here instead
        // of reading as unchecked.
        assertEquals(View.VISIBLE, box.getVisibility());
        return box.isChecked();
    }

    @Test
    public void listsHiddenVideos() {
        hide();
        ViewGroup rows = rows(open(), R.id.rvPrivate);
        assertEquals(2, rows.getChildCount());
        assertEquals("a.mp4", text(rows.getChildAt(0), R.id.txtTitle));
        View row = rows.getChildAt(1);
        // Duration, resolution and size come from the test file's metadata; only the name is taken
        // from the original path rather than the random copy.
        assertEquals("b.mp4 01:05 1280x720 2.00 KB", text(row, R.id.txtTitle) + " " + text(row, R.id.txtDuration)
                + " " + text(row, R.id.txtResolution) + " " + text(row, R.id.txtSize));
    }

    @Test
    public void emptyFolderShowsEmptyList() {
        PrivateFolderActivity folder = open();
        assertEquals(0, rows(folder, R.id.rvPrivate).getChildCount());
        assertEquals(View.VISIBLE, folder.findViewById(R.id.txtEmpty).getVisibility());
    }

    @Test
    public void tapPlaysTheHiddenCopy() {
        File[] copies = hide();
        PrivateFolderActivity folder = open();
        rows(folder, R.id.rvPrivate).getChildAt(1).performClick();
        Intent play = shadowOf(folder).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Playback goes to the random-named copy, since the original path no longer exists.
        assertEquals(copies[1].getPath(), play.getData().getPath());
    }

    @Test
    public void unhideFromTheRowMenu() {
        File[] copies = hide();
        PrivateFolderActivity folder = open();
        rows(folder, R.id.rvPrivate).getChildAt(0).findViewById(R.id.imgMenu).performClick();
        // The row menu's dialog is titled with the original name, not the copy's random name.
        assertEquals("a.mp4", folder.dialogTitleView.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.llDialogUnhide).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Unhide a.mp4?", text(confirm.getWindow().getDecorView(), R.id.txtWarning));
        // Cancel closes only the confirmation and leaves the hidden copy in place.
        confirm.findViewById(R.id.txtDialogCancel).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(copies[0].exists());

        rows(folder, R.id.rvPrivate).getChildAt(0).findViewById(R.id.imgMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDialogUnhide).performClick();
        // Confirming must rename the copy back to its original path, drop its list row and
        // database row, and submit the restored path to the media scanner.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogConfirm).performClick();
        TestSupport.idle(0);
        assertTrue(first.exists());
        assertFalse(copies[0].exists());
        assertEquals(1, rows(folder, R.id.rvPrivate).getChildCount());
        assertEquals("b.mp4", text(rows(folder, R.id.rvPrivate).getChildAt(0), R.id.txtTitle));
        assertEquals(1, new PrivateMediaDatabase(app).getMedia().size());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(first.getPath()));
        // A fresh scan finds the restored file again at its original path.
        FolderScreenTest.scanLibrary(app);
        assertEquals(first.getPath(), VideoStorage.videos.get(0).path);
    }

    @Test
    public void selectionModeUnhidesTheSelectedVideos() {
        hide();
        PrivateFolderActivity folder = open();
        longPress(rows(folder, R.id.rvPrivate).getChildAt(0));
        assertTrue(checked(folder, 0));
        // In selection mode, each row's menu button is hidden.
        assertEquals(View.GONE, rows(folder, R.id.rvPrivate).getChildAt(0).findViewById(R.id.imgMenu).getVisibility());
        // Once selection mode is on, tapping a row toggles its checkbox instead of playing it.
        rows(folder, R.id.rvPrivate).getChildAt(1).performClick();
        assertTrue(checked(folder, 1));
        rows(folder, R.id.rvPrivate).getChildAt(0).findViewById(R.id.checkboxVideo).performClick();
        assertFalse(checked(folder, 0));

        // Home while selecting leaves selection mode and clears the selection; it does not close
        // the screen.
        shadowOf(folder).clickMenuItem(android.R.id.home);
        assertFalse(folder.isFinishing());
        assertEquals(View.GONE, rows(folder, R.id.rvPrivate).getChildAt(1).findViewById(R.id.checkboxVideo).getVisibility());
        assertEquals(0, folder.adapter.getSelectedCount());

        longPress(rows(folder, R.id.rvPrivate).getChildAt(0));
        rows(folder, R.id.rvPrivate).getChildAt(1).performClick();
        shadowOf(folder).clickMenuItem(R.id.menu_unhide);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation text counts the selected rows, here 2.
        assertEquals("Unhide 2 selected videos?", text(confirm.getWindow().getDecorView(), R.id.txtWarning));
        confirm.findViewById(R.id.txtDialogConfirm).performClick();
        TestSupport.idle(0);
        assertTrue(first.exists() && second.exists());
        assertEquals(0, rows(folder, R.id.rvPrivate).getChildCount());
        // After every hidden video is restored, the list is empty and the empty-state text is
        // shown.
        assertEquals(View.VISIBLE, folder.findViewById(R.id.txtEmpty).getVisibility());
    }
}
