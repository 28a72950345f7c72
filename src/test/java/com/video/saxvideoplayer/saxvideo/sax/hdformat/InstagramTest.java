/*
 * Tests the Instagram screen under Robolectric: the how-to panel, filling the link field, link and
 * network checks, and saving an image post and a video reel. Download tests point the static
 * RequestHelper.baseUrl at a LocalPostServer that serves files from a temporary folder. saved()
 * then polls the main looper until the right folder holds a file and the toast names that folder.
 * tearDown clears baseUrl and stops the server.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.InstagramActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.api.LocalPostServer;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.api.RequestHelper;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util.FileActions;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Instagram screen: how-to panel, link field, checks, and a download from a local stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InstagramTest {
    private static final String POST = "https://www.instagram.com/p/abc/";
    /**
     * Source files live in a JUnit temporary folder that is removed after each test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private Application app;
    private LocalPostServer server;

    @Before
    public void setUp() {
        app = TestSupport.setUp();
    }

    @After
    public void tearDown() {
        RequestHelper.baseUrl = null;
        if (server != null) {
            server.stop();
        }
    }

    private static InstagramActivity open(String copyIntent) {
        return Robolectric.buildActivity(InstagramActivity.class,
                new Intent().putExtra("CopyIntent", copyIntent)).setup().get();
    }

    private static EditText field(InstagramActivity screen) {
        return screen.findViewById(R.id.et_text);
    }

    /**
     * Returns the newest toast at once, so it only covers checks that toast during the click.
     */
    private static String download(InstagramActivity screen, String link) {
        field(screen).setText(link);
        screen.findViewById(R.id.login_btn1).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private void clip(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
    }

    @Test
    public void howToShowsOnFirstVisitAndFromInfo() {
        // Only the first visit shows the panel; the info button brings it back.
        assertEquals(View.VISIBLE, open("").binding.includedLayout.howToRoot.getVisibility());
        InstagramActivity again = open("");
        assertEquals(View.GONE, again.binding.includedLayout.howToRoot.getVisibility());
        again.findViewById(R.id.imInfo).performClick();
        assertEquals(View.VISIBLE, again.binding.includedLayout.howToRoot.getVisibility());
    }

    @Test
    public void fieldFilledFromIntentClipboardAndPaste() {
        // A shared link fills the field. With nothing shared, a copied link does, and paste
        // replaces the field with the current clip.
        assertEquals(POST, field(open(POST)).getText().toString());
        clip("https://www.instagram.com/p/fromclip/");
        InstagramActivity screen = open("");
        assertEquals("https://www.instagram.com/p/fromclip/", field(screen).getText().toString());
        clip("https://www.instagram.com/p/pasted/");
        screen.findViewById(R.id.tv_paste).performClick();
        assertEquals("https://www.instagram.com/p/pasted/", field(screen).getText().toString());
    }

    @Test
    public void downloadChecksTheLinkAndNetwork() {
        InstagramActivity screen = open("");
        assertEquals("Enter Url", download(screen, ""));
        assertEquals("Enter Valid Url", download(screen, "not a link"));
        // A link with the right path shape but another host still fails.
        assertEquals("Enter Valid Url", download(screen, "https://www.example.com/p/abc/"));
        // With no active network, a valid link gets the connection message instead of a request.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("No Internet Connection", download(screen, POST));
    }

    @Test
    public void downloadSavesThePostsImageThenVideo() throws Exception {
        File image = temp.newFile("photo.jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        File video = temp.newFile("clip.mp4");
        Files.write(video.toPath(), new byte[]{4, 5, 6, 7});
        server = new LocalPostServer();
        // The last argument is false for the image post and true for the reel's video.
        server.instagramPost("/p/abc/", image, false);
        server.instagramPost("/reel/xyz/", video, true);
        RequestHelper.baseUrl = server.url();
        InstagramActivity screen = open("");

        download(screen, POST);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(saved(false).toPath()));
        // The query string does not stop the link from reaching the /reel/xyz/ page.
        download(screen, "https://www.instagram.com/reel/xyz/?igsh=1");
        assertArrayEquals(new byte[]{4, 5, 6, 7}, Files.readAllBytes(saved(true).toPath()));
        // The final toast names the videos folder through the downloader_saved string.
        assertEquals(app.getString(R.string.downloader_saved, FileActions.folder(true).getPath()), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openInstagramAndBack() {
        InstagramActivity screen = open("");
        screen.findViewById(R.id.LLOpenInstagram).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().endsWith("id=com.instagram.android"));
        screen.findViewById(R.id.imBack).performClick();
        assertTrue(screen.isFinishing());
    }

    /** The one file saved into the images or videos folder, once the download's toast is shown. */
    private static File saved(boolean isVideo) throws InterruptedException {
        // Polls up to 800 rounds of 25 ms, about 20 s, until the folder has a file and the newest
        // toast names this folder. After the image download, the toast still names the images
        // folder, so the video call waits for the new toast. The loop itself never fails; the
        // count check after it does.
        File[] files = FileActions.folder(isVideo).listFiles();
        for (int i = 0; i < 800 && (files.length == 0 || ShadowToast.getTextOfLatestToast() == null
                || !ShadowToast.getTextOfLatestToast().contains(FileActions.folder(isVideo).getPath())); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            files = FileActions.folder(isVideo).listFiles();
        }
        assertEquals(1, files.length);
        return files[0];
    }
}
