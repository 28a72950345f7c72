/*
 * Tests the folder screen under Robolectric against a library of three videos, two of them in
 * "Movies". setUp runs AsyncTask work inline and rebuilds the static VideoStorage.videos list from
 * the media store, sorted by path. It then opens ListVideoActivity on the Movies bucket. Tests
 * click a row's menu icon and an entry through choose, then check the dialogs, the files on disk,
 * the toasts and the rows. Later checks rely on row indices, which follow path order: 0 is
 * beach.mp4 and 1 is clip.mp4.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Comparator;

import app.video.model.Folder;
import app.video.model.MediaItem;
import app.video.storage.PrivateMediaDatabase;
import app.video.storage.VideoStorage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The folder screen: the videos of one folder and the actions of each row's menu. */
@RunWith(RobolectricTestRunner.class)
public class FolderScreenTest {
    private Application app;
    private File beach, clip;
    private ListVideoActivity screen;

    @Before
    public void setUp() {
        app = TestSupport.setUp();
        // Runs AsyncTask work on the calling thread, so loads and file actions finish before the
        // next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TestSupport.video("Camera", "party.mp4", 1000);
        beach = TestSupport.video("Movies", "beach.mp4", 3000);
        // 65000 ms is 65 s, which the rows show as 01:05.
        clip = TestSupport.video("Movies", "clip.mp4", 65000);
        scanLibrary(app);
        // After the path sort, index 2 lies in the Movies folder, which supplies the bucket id the
        // screen filters on.
        String bucket = VideoStorage.videos.get(2).bucketId;
        screen = Robolectric.buildActivity(ListVideoActivity.class, new Intent(app, ListVideoActivity.class)
                .putExtra("bucketID", bucket).putExtra("bucketName", "Movies")).setup().get();
        TestSupport.idle(0);
    }

    /** The library's list: one item per media-store video, by path. */
    static void scanLibrary(Application app) {
        VideoStorage.videos.clear();
        // A null projection returns all columns; try-with-resources closes the cursor even if a
        // column lookup throws.
        try (Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            while (c.moveToNext()) {
                MediaItem item = new MediaItem(c.getString(c.getColumnIndexOrThrow("_data")));
                item.id = c.getInt(c.getColumnIndexOrThrow("_id"));
                item.size = c.getLong(c.getColumnIndexOrThrow("_size"));
                item.duration = c.getLong(c.getColumnIndexOrThrow("duration"));
                item.resolution = c.getString(c.getColumnIndexOrThrow("resolution"));
                item.mimeType = c.getString(c.getColumnIndexOrThrow("mime_type"));
                item.date = c.getLong(c.getColumnIndexOrThrow("datetaken"));
                item.bucketId = c.getString(c.getColumnIndexOrThrow("bucket_id"));
                item.bucketDisplayName = c.getString(c.getColumnIndexOrThrow("bucket_display_name"));
                VideoStorage.videos.add(item);
            }
        }
        // The cursor's order is not fixed, so sorting by path keeps indices into the list stable
        // between scans.
        VideoStorage.videos.sort(Comparator.comparing(item -> item.path));
    }

    static ViewGroup rows(Activity activity, int id) {
        // The view with the given id wraps one child group, and that group's children are the
        // rows.
        return (ViewGroup) ((ViewGroup) activity.findViewById(id)).getChildAt(0);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Opens the menu of the given row and chooses the given entry. */
    private Dialog choose(int row, int entry) {
        // Clicking the menu icon shows the menu dialog. The returned dialog is the newest one,
        // which is whatever the entry opened.
        rows(screen, R.id.rvVideo).getChildAt(row).findViewById(R.id.imgMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void opensFolderWithOnlyItsVideos() {
        assertEquals("Movies", screen.getActionBar().getTitle());
        ViewGroup rows = rows(screen, R.id.rvVideo);
        // Only two rows: party.mp4 is in the Camera bucket and is filtered out.
        assertEquals(2, rows.getChildCount());
        assertEquals("beach.mp4", text(rows.getChildAt(0), R.id.txtTitle));
        View row = rows.getChildAt(1);
        assertEquals("clip.mp4 01:05 1280x720 Size : 2.00 KB", text(row, R.id.txtTitle) + " " + text(row, R.id.txtDuration)
                + " " + text(row, R.id.txtResolution) + " " + text(row, R.id.txtSize));
    }

    @Test
    public void tapPlaysTheTappedVideo() {
        rows(screen, R.id.rvVideo).getChildAt(1).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player gets an index into the whole library list, not the row index, so the test
        // resolves it against VideoStorage.videos.
        assertEquals(clip.getPath(), VideoStorage.videos.get(play.getIntExtra("INT_VIDEO_POSITION", -1)).path);
    }

    @Test
    public void propertiesShowTheChosenVideo() {
        Dialog details = choose(1, R.id.llDialogProperties);
        assertEquals("clip.mp4", screen.dialogTitleView.getText().toString());
        View root = details.getWindow().getDecorView();
        assertEquals("clip.mp4 2.00 KB 01:05 video/mp4 " + clip.getPath(), text(root, R.id.txtTitle) + " " + text(root, R.id.txtSize)
                + " " + text(root, R.id.txtDuration) + " " + text(root, R.id.txtType) + " " + text(root, R.id.txtLocation));
        root.findViewById(R.id.txtDialogClose).performClick();
        assertFalse(details.isShowing());
    }

    @Test
    public void renameKeepsExtensionAndRejectsEmptyName() {
        Dialog rename = choose(1, R.id.llDialogRename);
        EditText name = rename.findViewById(R.id.txtRename);
        // The field is filled without the extension; confirming adds ".mp4" back, so "holiday"
        // becomes holiday.mp4.
        assertEquals("clip", name.getText().toString());
        // An empty name sets an error on the field and leaves the file and dialog as they were.
        name.setText("");
        rename.findViewById(R.id.txtDialogConfirm).performClick();
        assertEquals("Video name can not be empty!", name.getError().toString());
        name.setText("holiday");
        rename.findViewById(R.id.txtDialogConfirm).performClick();
        assertTrue(new File(clip.getParent(), "holiday.mp4").exists());
        assertFalse(clip.exists());
        assertFalse(rename.isShowing());
        assertEquals("holiday.mp4", text(rows(screen, R.id.rvVideo).getChildAt(1), R.id.txtTitle));
    }

    @Test
    public void shareOffersTheContentUri() {
        choose(1, R.id.llDialogShare);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The link is a content URI under the package name plus ".provider", not a file path.
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        assertEquals("clip.mp4", uri.getLastPathSegment());
    }

    @Test
    public void deleteAsksThenDeletes() {
        Dialog ask = choose(1, R.id.llDialogDelete);
        String warning = text(ask.getWindow().getDecorView(), R.id.txtWarning);
        // The warning is passed as the message, so a failure shows the text actually displayed.
        assertTrue(warning, warning.startsWith("Are you sure you want to delete") && warning.endsWith("clip.mp4"));
        // Cancel leaves the file in place.
        ask.findViewById(R.id.txtDialogCancel).performClick();
        assertTrue(clip.exists());
        choose(1, R.id.llDialogDelete).findViewById(R.id.txtDialogConfirm).performClick();
        TestSupport.idle(0);
        assertFalse(clip.exists());
        assertEquals("Delete successful", ShadowToast.getTextOfLatestToast());
        // Only beach.mp4 remains in the list.
        assertEquals(1, rows(screen, R.id.rvVideo).getChildCount());
        // The rescan finds two of the three videos, so the media-store record of clip.mp4 is gone
        // as well as the file.
        scanLibrary(app);
        assertEquals(2, VideoStorage.videos.size());
        // The file went away meanwhile, so the delete fails and says so.
        assertTrue(beach.delete());
        choose(0, R.id.llDialogDelete).findViewById(R.id.txtDialogConfirm).performClick();
        TestSupport.idle(0);
        assertEquals("Delete failed", ShadowToast.getTextOfLatestToast());
        // On failure, the row stays.
        assertEquals(1, rows(screen, R.id.rvVideo).getChildCount());
    }

    @Test
    public void moveToPrivateHidesAndRecordsTheVideo() {
        // Row 0 is beach.mp4; afterwards clip.mp4 moves up to row 0.
        choose(0, R.id.llDialogPrivate);
        TestSupport.idle(0);
        assertEquals("Added to private", ShadowToast.getTextOfLatestToast());
        assertFalse(beach.exists());
        assertEquals("clip.mp4", text(rows(screen, R.id.rvVideo).getChildAt(0), R.id.txtTitle));
        // The record keeps the original path and a thumbnail file that exists on disk.
        Folder hidden = new PrivateMediaDatabase(app).getMedia().get(0);
        assertEquals(beach.getPath(), hidden.filePath);
        // Only the length of the thumbnail's generated name is checked, not its content.
        assertEquals(30, new File(hidden.thumbnailPath).getName().length());
        assertTrue(new File(hidden.thumbnailPath).exists());
        // The file went away meanwhile, so nothing is copied or recorded and the toast says so.
        assertTrue(clip.delete());
        choose(0, R.id.llDialogPrivate);
        TestSupport.idle(0);
        assertEquals("Could not add to private", ShadowToast.getTextOfLatestToast());
        // Still one record: the failed move added nothing.
        assertEquals(1, new PrivateMediaDatabase(app).getMedia().size());
    }

    @Test
    public void upArrowGoesBack() {
        // The up arrow is the toolbar's ImageButton child, so every such child is clicked rather
        // than looked up by id.
        ViewGroup toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(screen.isFinishing());
    }
}
