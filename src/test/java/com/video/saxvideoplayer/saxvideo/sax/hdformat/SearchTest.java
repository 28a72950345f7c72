/*
 * Robolectric tests for SearchActivity, opened the way a user reaches it. setUp creates three
 * videos in two folders, starts MainActivity and lets it read them. It then clicks the search menu
 * item and builds SearchActivity from the intent that click started. The tests type into the
 * txtSearch field and read or tap the result list through LibraryTest's helpers, checking name
 * matching, empty queries and what a tap on a result does.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Search, opened from the library's menu over the videos the library read. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private File holiday;
    private SearchActivity search;
    private EditText query;

    @Before
    public void setUp() {
        TestSupport.setUp();
        // AsyncTask work runs inline, so the library read finishes within the activity's own
        // calls.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        holiday = TestSupport.video("Movies", "Holiday.mp4", 4000);
        TestSupport.video("DCIM", "birthday.mkv", 2000);
        TestSupport.video("DCIM", "clip.mp4", 2000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances 100 ms so work the main screen posted during setup has run before search is
        // opened.
        TestSupport.idle(100);
        shadowOf(main).clickMenuItem(R.id.menu_search);
        Intent intent = shadowOf(main).getNextStartedActivity();
        search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        query = search.findViewById(R.id.txtSearch);
    }

    @Test
    public void typingListsVideosWhoseNameContainsTheQuery() {
        query.setText("day");
        // Each match contributes two texts, its file name and then its folder with its duration
        // (2000 ms shows as 00:02).
        assertEquals(Arrays.asList("birthday.mkv", "DCIM  00:02", "Holiday.mp4", "Movies  00:04"),
                LibraryTest.texts(search.findViewById(R.id.rvSearch)));
        // An empty query shows no results rather than the whole library, and so does a query that
        // matches nothing.
        query.setText("");
        assertEquals(Collections.emptyList(), LibraryTest.texts(search.findViewById(R.id.rvSearch)));
        query.setText("zzz");
        assertEquals(Collections.emptyList(), LibraryTest.texts(search.findViewById(R.id.rvSearch)));
    }

    @Test
    public void tapOnResultPlaysItsFileWhenItExists() {
        // The lowercase "holi" still finds "Holiday.mp4", so matching ignores case.
        query.setText("holi");
        LibraryTest.tap(search.findViewById(R.id.rvSearch), "Holiday.mp4");
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(Uri.fromFile(holiday), play.getData());
        // After the file is deleted, the same tap starts no activity, because the result is still
        // listed but its file is gone.
        holiday.delete();
        LibraryTest.tap(search.findViewById(R.id.rvSearch), "Holiday.mp4");
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
