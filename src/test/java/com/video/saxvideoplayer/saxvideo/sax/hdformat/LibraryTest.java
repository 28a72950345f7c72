/*
 * Robolectric tests drive MainActivity, the library screen, over three video files made in setUp:
 * a and b in Movies, c in the nested folder DCIM/Camera. Each test starts the screen through
 * open(), finds rows by their shown text with texts, row and tap, and clicks them. It then checks
 * the next started intent, the latest dialog or toast, files on disk and the static state that
 * VideoStorage, HostActivity and MainActivity expose. AsyncTask work runs inline, so the media
 * load has finished once open returns.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.VideoDownloaderActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.WebviewAcitivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.WhatsappActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.PinLockScreenPasswordActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.SetLockPinPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.handlers.HostActivity;
import app.ui.handlers.ThemeHelper;
import app.video.storage.VideoStorage;
import app.util.AppHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The library screen: folders and videos from the media store, its drawer, menus and back. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Application returned by TestSupport.setUp; the tests need it for the package name and for
     * writing prefs through AppHelper.
     */
    private Application app;
    /**
     * Fixture files in the order the library list holds them: a, b, then c. a and b share one
     * folder, so that folder's row counts 2 videos.
     */
    private File a, b, c;

    @Before
    public void setUp() {
        app = TestSupport.setUp();
        // Makes AsyncTask work run on the calling thread instead of an executor, so library
        // loading and renames finish before the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        a = TestSupport.video("Movies", "a.mp4", 61000);
        b = TestSupport.video("Movies", "b.mp4", 5000);
        c = TestSupport.video("DCIM/Camera", "c.mp4", 3000);
    }

    /**
     * setup() takes the activity through create, start and resume, and idle(100) then lets posted
     * work run before any list is read.
     */
    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle(100);
        return main;
    }

    @Test
    public void openListsFoldersWithTheirVideoCounts() {
        MainActivity main = open();
        // Folders come sorted by name, Camera before Movies. texts walks each row in view order,
        // so a name is followed by its count, with the singular "1 video" against the plural "2
        // videos".
        assertEquals(Arrays.asList("Camera", "1 video", "Movies", "2 videos"), texts(main.findViewById(R.id.rvFolder)));
        // The model list keeps a, b, c in this order, and index positions in other tests rely on
        // it.
        assertEquals(Arrays.asList(a.getPath(), b.getPath(), c.getPath()), paths());
        // The empty-state label stays hidden because at least one folder was found.
        assertEquals(View.GONE, main.findViewById(R.id.txtEmpty).getVisibility());
    }

    @Test
    public void tapFolderOpensItsVideos() {
        MainActivity main = open();
        tap(main.findViewById(R.id.rvFolder), "Movies");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ListVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Movies", started.getStringExtra("bucketName"));
        // Index 0 is a, which lies in Movies, so its bucketId is the id the Movies row must pass
        // along.
        assertEquals(VideoStorage.videos.get(0).bucketId, started.getStringExtra("bucketID"));
    }

    @Test
    public void renameNestedFolderRequiresNameAndMovesItsVideos() {
        MainActivity main = open();
        // The row shows only the last path segment "Camera", not "DCIM/Camera".
        View row = row(main.findViewById(R.id.rvFolder), "Camera");
        row.findViewById(R.id.imgFolderMenu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals("Camera", ((TextView) menu.findViewById(R.id.txtDialogTitle)).getText().toString());
        menu.findViewById(R.id.llDialogRename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.txtRename);
        assertEquals("Camera", name.getText().toString());
        // An empty name sets an error on the field and leaves the dialog open, so the second
        // confirm below acts on the same dialog.
        name.setText("");
        rename.findViewById(R.id.txtDialogConfirm).performClick();
        assertEquals("Folder name can not be empty!", name.getError().toString());
        name.setText("Clips");
        rename.findViewById(R.id.txtDialogConfirm).performClick();
        TestSupport.idle(100);
        assertFalse(rename.isShowing());
        assertEquals("Folder Rename Successfully", ShadowToast.getTextOfLatestToast());
        // Renaming moves the file within its grandparent: DCIM/Camera/c.mp4 becomes
        // DCIM/Clips/c.mp4.
        File moved = new File(c.getParentFile().getParentFile(), "Clips/c.mp4");
        assertTrue(moved.exists());
        // The model entry is updated to the new path as well as the file on disk.
        assertTrue(paths().contains(moved.getPath()));
        assertEquals(Arrays.asList("Clips", "1 video", "Movies", "2 videos"), texts(main.findViewById(R.id.rvFolder)));
    }

    @Test
    public void videoListPlaysAndRenamesAVideo() {
        MainActivity main = open();
        // The videos tab swaps in the rvVideos list, which must be VISIBLE or texts would return
        // nothing for it.
        main.findViewById(R.id.tabVideos).performClick();
        View list = main.findViewById(R.id.rvVideos);
        assertEquals(View.VISIBLE, list.getVisibility());
        tap(list, "b.mp4");
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // b is at index 1 of VideoStorage.videos, so the player is told to start at position 1.
        assertEquals(1, play.getIntExtra("INT_VIDEO_POSITION", -1));

        row(list, "b.mp4").findViewById(R.id.imgMenu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals("b.mp4", ((TextView) menu.findViewById(R.id.txtDialogTitle)).getText().toString());
        menu.findViewById(R.id.llDialogRename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.txtRename);
        // The rename field offers the name without its extension ("b.mp4" gives "b"). Confirming
        // "trip" re-adds ".mp4", which gives trip.mp4 in the same Movies folder as a.
        assertEquals("b", name.getText().toString());
        name.setText("trip");
        rename.findViewById(R.id.txtDialogConfirm).performClick();
        assertFalse(rename.isShowing());
        assertTrue(new File(a.getParentFile(), "trip.mp4").exists());
        assertTrue(texts(list).contains("trip.mp4"));
        // A video whose name has no dot: the whole name is offered and no extension added.
        File bare = new File(a.getParentFile(), "trip");
        // Renames on disk directly and patches the model path so the next rename sees a name with
        // no dot. The row still reads "trip.mp4" because the list is not refreshed.
        assertTrue(new File(a.getParentFile(), "trip.mp4").renameTo(bare));
        VideoStorage.videos.get(1).path = bare.getPath();
        // Finds the row by its old shown text, since only the model path changed.
        row(list, "trip.mp4").findViewById(R.id.imgMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDialogRename).performClick();
        rename = ShadowDialog.getLatestDialog();
        name = rename.findViewById(R.id.txtRename);
        assertEquals("trip", name.getText().toString());
        name.setText("walk");
        rename.findViewById(R.id.txtDialogConfirm).performClick();
        // With no extension in the old name, "walk" is saved as-is, with nothing appended.
        assertTrue(new File(a.getParentFile(), "walk").exists());
        assertFalse(rename.isShowing());
    }

    @Test
    public void selectionRenamesFirstSelectedVideoAndEnds() {
        MainActivity main = open();
        // Selection mode: checking c and then tapping b's row adds b to the selection instead of
        // starting the player.
        shadowOf(main).clickMenuItem(R.id.menu_select_videos);
        View list = main.findViewById(R.id.rvVideos);
        row(list, "c.mp4").findViewById(R.id.checkboxVideo).performClick();
        tap(list, "b.mp4");
        assertNull(shadowOf(main).getNextStartedActivity());
        // The action mode title counts the selection, here c and b.
        assertEquals("2 selected", HostActivity.actionMode.getTitle().toString());
        // Sends the rename action straight to the host's action-mode callback, using the item from
        // the static action mode's own menu.
        HostActivity.instance.onActionItemClicked(HostActivity.actionMode,
                HostActivity.actionMode.getMenu().findItem(R.id.menu_rename_selected));
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.txtRename);
        // The offered name is b although c was checked first, so "first selected" follows list
        // order, not click order.
        assertEquals("b", name.getText().toString());
        name.setText("first");
        rename.findViewById(R.id.txtDialogConfirm).performClick();
        assertTrue(new File(b.getParentFile(), "first.mp4").exists());
        // After the rename, selection ends: the static action mode is cleared and the checkboxes
        // are hidden again.
        assertNull(HostActivity.actionMode);
        assertEquals(View.GONE, row(list, "c.mp4").findViewById(R.id.checkboxVideo).getVisibility());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity main = open();
        // Drawer label paired with the activity its tap must start. Each tap reopens the drawer
        // first and must leave it closed.
        Object[][] expected = {
                {"Colour theme", colortheme.class}, {"Status saver", WhatsappActivity.class},
                {"Private videos", SetLockPinPasswordActivity.class}, {"Settings", SettingActivity.class},
                {"Video downloader", VideoDownloaderActivity.class}, {"Privacy policy", WebviewAcitivity.class}};
        for (Object[] item : expected) {
            drawerTap(main, (String) item[0]);
            assertEquals(((Class<?>) item[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertFalse(MainActivity.drawerLayout.isDrawerOpen(Gravity.START));
        }
        // External targets: a market URI built from the package name, a developer page from
        // R.string.moreapp, and a chooser whose wrapped intent carries the share text.
        drawerTap(main, "Rate us");
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), shadowOf(main).getNextStartedActivity().getData());
        drawerTap(main, "More apps");
        assertEquals("https://play.google.com/store/apps/developer?id=" + main.getString(R.string.moreapp),
                shadowOf(main).getNextStartedActivity().getDataString());
        drawerTap(main, "Share app");
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Install this new Video Player\n"));
        // Home restarts the screen by finishing this instance and starting a new MainActivity.
        drawerTap(main, "Home");
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void darkModeSwitchStoresChoiceAndRestarts() {
        MainActivity main = open();
        MainActivity.drawerLayout.openDrawer(Gravity.START);
        main.findViewById(R.id.switcher).performClick();
        // The default true would be returned for a missing key, so reading false proves the switch
        // wrote false.
        assertFalse(ThemeHelper.prefs.getBoolean("isDarkMode", true));
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void optionsMenuAndToolbarHome() {
        MainActivity main = open();
        Menu menu = main.<Toolbar>findViewById(R.id.toolbar).getMenu();
        int[] items = {R.id.menu_search, R.id.menu_download, R.id.menu_setting, R.id.menu_lock};
        Class<?>[] screens = {SearchActivity.class, VideoDownloaderActivity.class, SettingActivity.class,
                PinLockScreenPasswordActivity.class};
        // Writes the same oneTime key PinLockTest's storePin writes for a finished PIN set-up.
        // With it, menu_lock goes to the unlock screen; the drawer test runs without it and gets
        // SetLockPinPasswordActivity.
        AppHelper.putPref(app, "oneTime", "1");
        for (int i = 0; i < items.length; i++) {
            assertTrue(menu.findItem(items[i]).isVisible());
            shadowOf(main).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The toolbar home item opens the drawer instead of leaving.
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertTrue(MainActivity.drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void backClosesDrawerThenSearchThenScreen() {
        MainActivity main = open();
        MainActivity.drawerLayout.openDrawer(Gravity.START);
        // The first back only closes the open drawer; the screen keeps running.
        main.onBackPressed();
        assertFalse(MainActivity.drawerLayout.isDrawerOpen(Gravity.START));

        shadowOf(main).clickMenuItem(R.id.menu_find_folder);
        TestSupport.idle(200);
        assertEquals(View.VISIBLE, HostActivity.searchContainer.getVisibility());
        // Filtering "mov" keeps Movies, so the match ignores case and needs only part of the name.
        main.<EditText>findViewById(R.id.txtSearchFolder).setText("mov");
        assertEquals(Arrays.asList("Movies", "2 videos"), texts(main.findViewById(R.id.rvFolder)));
        // Back while searching hides the search bar, restores the "Folders" title and all four
        // texts of the two rows, and does not finish.
        main.onBackPressed();
        TestSupport.idle(200);
        assertEquals(View.GONE, HostActivity.searchContainer.getVisibility());
        assertEquals("Folders", main.<TextView>findViewById(R.id.titleText).getText().toString());
        assertEquals(4, texts(main.findViewById(R.id.rvFolder)).size());
        assertFalse(main.isFinishing());

        shadowOf(main).clickMenuItem(R.id.menu_find_folder);
        TestSupport.idle(200);
        // With search open, the toolbar navigation button closes the search rather than opening
        // the drawer. Only the second tap opens the drawer.
        tapToolbarButton(main);
        TestSupport.idle(200);
        assertEquals(View.GONE, HostActivity.searchContainer.getVisibility());
        assertFalse(MainActivity.drawerLayout.isDrawerOpen(Gravity.START));
        tapToolbarButton(main);
        assertTrue(MainActivity.drawerLayout.isDrawerOpen(Gravity.START));
        // This back closes the drawer opened just above. The next one, with nothing open, finishes
        // the screen.
        main.onBackPressed();

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Finds the toolbar's navigation button through its content description. get(0) needs at least
     * one match.
     */
    private static void tapToolbarButton(MainActivity main) {
        Toolbar bar = main.findViewById(R.id.toolbar);
        ArrayList<View> found = new ArrayList<>();
        bar.findViewsWithText(found, bar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    @Test
    public void lastPlayedOpensThePlayerWhenTheFileExists() {
        MainActivity main = open();
        // The recent button reads the path stored under lastPlayed and passes it as a file Uri.
        AppHelper.putPref(app, "lastPlayed", a.getPath());
        main.findViewById(R.id.btnRecentPlayed).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(Uri.fromFile(a), play.getData());
        // Once the file is deleted, the same click starts nothing.
        a.delete();
        main.findViewById(R.id.btnRecentPlayed).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Paths of VideoStorage.videos in list order. */
    private static List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (app.video.model.MediaItem item : VideoStorage.videos) {
            paths.add(item.path);
        }
        return paths;
    }

    /** Texts of the shown TextViews under view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE adds nothing, and neither do its children, so hidden rows and
        // labels never appear in expected lists.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty TextViews are skipped. A view is read before its children, depth first, so texts
        // follow on-screen order.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The clickable row holding the shown text. */
    static View row(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view in tree order showing the text; get(0) fails if no view shows it.
        View view = found.get(0);
        // Climbs to the nearest ancestor with a click listener, which the loop expects some
        // ancestor to have.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void drawerTap(MainActivity main, String text) {
        // The drawer is opened first because the items are looked up inside nav_view.
        MainActivity.drawerLayout.openDrawer(Gravity.START);
        tap(main.findViewById(R.id.nav_view), text);
    }

    static void tap(View root, String text) {
        row(root, text).performClick();
    }
}
