/*
 * Robolectric tests that write real files into emulated external storage, then drive the status,
 * gallery and full-view screens through tabs, grid taps, swipes and dialogs. file writes a file
 * whose content is its own name and backdates it by age seconds, so tests control list order. tab
 * clicks a tab and returns the grid it shows, and tap clicks a grid item and launches the
 * FullViewActivity intent that click produced. Tests then read the full view's files,
 * currentPosition and adapter fields and check what share, delete and save do on disk.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FullViewActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.GalleryActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.WhatsappActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util.FileActions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WhatsApp statuses, the gallery of saved files and the full view, as a new user meets them. */
@RunWith(RobolectricTestRunner.class)
public class StatusGalleryTest {
    /**
     * The WhatsApp statuses folder that these screens read; files placed here show up in the
     * status tabs.
     */
    private File statuses;

    @Before
    public void setUp() {
        TestSupport.setUp();
        statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    /** A file in dir; a larger age lists it further down. */
    private static File file(File dir, String name, int age) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), name.getBytes());
        // The base time minus age seconds: age 1 gives 1_699_999_999_000 and age 2 is one second
        // older, so with newest first age 1 sorts above age 2.
        file.setLastModified(1_700_000_000_000L - age * 1000L);
        return file;
    }

    /** Shows the tab and gives its grid. */
    private static GridView tab(Activity screen, int index) {
        ((ViewGroup) screen.findViewById(R.id.tabs)).getChildAt(index).performClick();
        // Either tab returns the same media_grid; what it holds depends on the tab clicked just
        // before.
        return screen.findViewById(R.id.media_grid);
    }

    /** Taps the item and opens the full view the tap asks for. */
    private static FullViewActivity tap(Activity screen, GridView grid, int item) {
        // getView builds the item's view so the click has a child to report; position and id are
        // both the item index.
        grid.performItemClick(grid.getAdapter().getView(item, null, grid), item, item);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(FullViewActivity.class.getName(), intent.getComponent().getClassName());
        // The tap only records the intent; building the activity from it is what opens the full
        // view.
        return Robolectric.buildActivity(FullViewActivity.class, intent).setup().get();
    }

    private static void swipe(View view, float fromX, float toX) {
        // DOWN, a MOVE halfway and UP at 0, 10 and 20 ms along y=100, a left-to-right drag when
        // toX is larger than fromX.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    /** Taps Delete, answers the dialog with the button and gives the dialog's title. */
    private static String answerDelete(Activity full, int button) {
        full.findViewById(R.id.imDelete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Idles the main looper so anything the answer posted has run before the caller checks
        // files or finishing state.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void statusTabsOpenTheFullViewAndBackCloses() throws IOException {
        file(statuses, "a.jpg", 1);
        file(statuses, "b.mp4", 2);
        // Of the three files only a.jpg counts as an image and only b.mp4 as a video; .nomedia
        // lands in neither list.
        file(statuses, ".nomedia", 3);
        WhatsappActivity screen = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        ViewGroup tabs = screen.findViewById(R.id.tabs);
        assertEquals("Images", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Videos", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(1, tab(screen, 0).getCount());
        FullViewActivity full = tap(screen, tab(screen, 1), 0);
        // full.files holds only the tapped tab's list, here the single video.
        assertEquals(Collections.singletonList(new File(statuses, "b.mp4")), full.files);
        screen.findViewById(R.id.imBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noStatusesLeaveBothTabsEmpty() {
        WhatsappActivity screen = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // Each tab, once shown, has no items and shows the empty view.
        for (int index = 0; index < 2; index++) {
            assertEquals(0, tab(screen, index).getCount());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.media_empty).getVisibility());
        }
    }

    @Test
    public void galleryListsSavedFilesWithoutSave() throws IOException {
        // One file in each save folder gives each gallery tab a count of 1.
        file(FileActions.folder(false), "saved.jpg", 1);
        file(FileActions.folder(true), "saved.mp4", 1);
        GalleryActivity screen = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertEquals(1, tab(screen, 0).getCount());
        FullViewActivity full = tap(screen, tab(screen, 1), 0);
        assertEquals("saved.mp4", full.files.get(0).getName());
        // imWhatsappShare is the save control, as saveCopiesTheStatusAndCloseCloses shows; from
        // the gallery its parent container is GONE.
        assertEquals(View.GONE, ((View) full.findViewById(R.id.imWhatsappShare).getParent()).getVisibility());
        full.findViewById(R.id.imShare).performClick();
        // Share goes through a chooser, and the inner intent's stream extra is the file's URI.
        Intent share = shadowOf(full).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("saved.mp4"));
        screen.findViewById(R.id.imBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fullViewStartsAtTheTapSwipesAndSharesAnImage() throws IOException {
        file(statuses, "new.jpg", 1);
        file(statuses, "old.jpg", 2);
        WhatsappActivity screen = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // new.jpg (age 1) is item 0 and old.jpg (age 2) is item 1, so tapping item 1 opens the
        // full view on old.jpg.
        FullViewActivity full = tap(screen, tab(screen, 0), 1);
        assertEquals("old.jpg", full.files.get(full.currentPosition).getName());
        View pager = full.findViewById(R.id.vp_view);
        swipe(pager, 20, pager.getWidth() - 20);
        assertEquals("new.jpg", full.files.get(full.currentPosition).getName());
        full.findViewById(R.id.imShare).performClick();
        Intent share = shadowOf(full).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("new.jpg"));
    }

    @Test
    public void deleteAsksFirstAndTheLastDeletionCloses() throws IOException {
        File first = file(statuses, "first.mp4", 1);
        File second = file(statuses, "second.mp4", 2);
        WhatsappActivity screen = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // Item 0 is first.mp4, the newer file.
        FullViewActivity full = tap(screen, tab(screen, 1), 0);
        full.findViewById(R.id.imShare).performClick();
        assertEquals("video/*", ((Intent) shadowOf(full).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // Negative keeps the file; positive deletes first.mp4 and drops it from files and the
        // adapter, and the screen stays open because one video remains.
        assertEquals("Do you want to delete?", answerDelete(full, DialogInterface.BUTTON_NEGATIVE));
        assertTrue(first.exists());
        answerDelete(full, DialogInterface.BUTTON_POSITIVE);
        assertFalse(first.exists());
        assertEquals(Collections.singletonList(second), full.files);
        assertEquals(1, full.adapter.getCount());
        assertFalse(full.isFinishing());
        // Deleting the last remaining file finishes the full view.
        answerDelete(full, DialogInterface.BUTTON_POSITIVE);
        assertTrue(full.isFinishing());
    }

    @Test
    public void saveCopiesTheStatusAndCloseCloses() throws IOException {
        file(statuses, "status.mp4", 1);
        WhatsappActivity screen = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        FullViewActivity full = tap(screen, tab(screen, 1), 0);
        // Saving copies the status into folder(true) under the same name; content equal to the
        // name shows a byte copy, and the toast names the target folder.
        full.findViewById(R.id.imWhatsappShare).performClick();
        File saved = new File(FileActions.folder(true), "status.mp4");
        assertEquals("status.mp4", new String(Files.readAllBytes(saved.toPath())));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved.getParent()));
        full.findViewById(R.id.im_close).performClick();
        assertTrue(full.isFinishing());
    }
}
