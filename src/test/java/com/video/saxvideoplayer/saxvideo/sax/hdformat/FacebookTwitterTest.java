/*
 * Tests the Facebook and Twitter download screens under Robolectric: the how-to panel, how the
 * link field is filled, link checks, saving a post's video, and opening the official apps. Screens
 * are opened with a "CopyIntent" extra, exactly as the hub opens them. For the download tests, the
 * static RequestHelper.baseUrl is pointed at a LocalPostServer. The request then runs off the main
 * thread, and waitForToast pumps the main looper until the result toast appears. tearDown clears
 * baseUrl and stops the server, so no later test reaches a stopped server.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FacebookActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.TwitterActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.api.LocalPostServer;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.api.RequestHelper;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util.FileActions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Facebook and Twitter screens as a new user meets them. */
@RunWith(RobolectricTestRunner.class)
public class FacebookTwitterTest {
    private Context app;
    private LocalPostServer server;

    @Before
    public void setUp() {
        app = TestSupport.setUp();
    }

    @After
    public void tearDown() {
        // baseUrl is static and outlives the test, so it has to be reset here.
        RequestHelper.baseUrl = null;
        if (server != null) {
            server.stop();
        }
    }

    /**
     * An explicit component plus the link field's "CopyIntent" extra; an empty string means
     * nothing was shared.
     */
    private static <T extends Activity> T open(Class<T> screen, String copyIntent) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("CopyIntent", copyIntent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void copy(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", text));
    }

    /**
     * Returns the newest toast right after the click. That is enough for the link checks, which
     * toast at once; network results arrive later and need waitForToast.
     */
    private static String download(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_text)).setText(text);
        screen.findViewById(R.id.login_btn1).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void howToShowsOnFirstVisitAndFromInfo() {
        // The panel shows on the first visit to each screen separately: Twitter still shows it
        // after Facebook has been seen, while a second Facebook visit hides it.
        FacebookActivity first = open(FacebookActivity.class, "");
        assertEquals(View.VISIBLE, first.binding.includedLayout.howToRoot.getVisibility());
        TwitterActivity twitter = open(TwitterActivity.class, "");
        assertEquals(View.VISIBLE, twitter.binding.includedLayout.howToRoot.getVisibility());
        FacebookActivity again = open(FacebookActivity.class, "");
        assertEquals(View.GONE, again.binding.includedLayout.howToRoot.getVisibility());
        again.findViewById(R.id.imInfo).performClick();
        assertEquals(View.VISIBLE, again.binding.includedLayout.howToRoot.getVisibility());
    }

    @Test
    public void fieldTakesTheSharedLinkTheClipboardLinkOrPaste() {
        copy("https://www.facebook.com/page/videos/12");
        // The shared link wins over the clipboard: the field shows the tweet even though a
        // Facebook link was copied.
        TwitterActivity twitter = open(TwitterActivity.class, "https://twitter.com/user/status/34");
        assertEquals("https://twitter.com/user/status/34", twitter.binding.urlEditText.getText().toString());
        // With nothing shared, the field takes the copied Facebook link. The paste button takes
        // any clipboard text, even text that is not a link.
        FacebookActivity facebook = open(FacebookActivity.class, "");
        assertEquals("https://www.facebook.com/page/videos/12", facebook.binding.urlEditText.getText().toString());
        copy("any text");
        facebook.findViewById(R.id.tv_paste).performClick();
        assertEquals("any text", facebook.binding.urlEditText.getText().toString());
    }

    @Test
    public void downloadChecksTheLink() {
        FacebookActivity facebook = open(FacebookActivity.class, "");
        assertEquals("Enter Url", download(facebook, ""));
        // Each screen accepts only links of its own site, so a Twitter link fails on the Facebook
        // screen.
        assertEquals("Enter Valid Url", download(facebook, "https://twitter.com/user/status/34"));
        assertEquals("Enter Valid Url", download(open(TwitterActivity.class, ""), "not a link"));
    }

    /** Runs the main thread until the request on its own thread has answered with a toast. */
    private static void waitForToast() throws InterruptedException {
        // Waits up to 250 rounds of 20 ms, about 5 s, and stops early at the first toast. It does
        // not fail on timeout; the assertions after it do.
        for (int i = 0; i < 250 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void downloadSavesThePostsVideo() throws Exception {
        File video = new File(app.getCacheDir(), "post.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3, 4});
        server = new LocalPostServer();
        // The server answers the link's path with a page pointing at these four bytes; baseUrl
        // routes the request there instead of to the real site.
        server.videoPage("/user/status/34", video);
        RequestHelper.baseUrl = server.url();
        download(open(TwitterActivity.class, ""), "https://twitter.com/user/status/34");
        waitForToast();
        // folder(true) is the videos folder: exactly one file must appear, holding the served
        // bytes.
        File[] saved = FileActions.folder(true).listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(saved[0].toPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved[0].getParent()));
    }

    @Test
    public void missingPostSavesNothing() throws Exception {
        // No page is registered, so the request fails, and the screen shows the failure string and
        // writes no file.
        server = new LocalPostServer();
        RequestHelper.baseUrl = server.url();
        download(open(FacebookActivity.class, ""), "https://www.facebook.com/page/videos/12");
        waitForToast();
        assertEquals(app.getString(R.string.media_post_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, FileActions.folder(true).listFiles().length);
    }

    @Test
    public void opensTheOfficialAppAndGoesBack() {
        FacebookActivity facebook = open(FacebookActivity.class, "");
        facebook.findViewById(R.id.LLOpenFacebbook).performClick();
        // Each button opens a link ending in the official app's package id.
        assertTrue(shadowOf(facebook).getNextStartedActivity().getDataString().endsWith("id=com.facebook.katana"));
        TwitterActivity twitter = open(TwitterActivity.class, "");
        twitter.findViewById(R.id.LLOpenTwitter).performClick();
        assertTrue(shadowOf(twitter).getNextStartedActivity().getDataString().endsWith("id=com.twitter.android"));
        twitter.findViewById(R.id.imBack).performClick();
        assertTrue(twitter.isFinishing());
    }
}
