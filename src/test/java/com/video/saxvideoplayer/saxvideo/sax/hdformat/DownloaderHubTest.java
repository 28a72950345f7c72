/*
 * Drives the downloader hub and the web page screen under Robolectric and checks what each of them
 * starts or shows. Each test gets a fresh application from TestSupport.setUp and builds its own
 * hub. Input reaches the hub three ways: button clicks, an ACTION_SEND intent carrying text, and a
 * notification intent posted when a link is copied. In each case the test reads the hub's recorded
 * started intents to see which screen it opened and which link it passed on as "CopyIntent". The
 * last test loads a page and follows a link, then checks the progress callback, pull-to-refresh
 * and the back button.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FacebookActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.GalleryActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.InstagramActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.TwitterActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.VideoDownloaderActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.WebviewAcitivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.WhatsappActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.ui.handlers.ThemeHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The downloader hub, the text it is handed, its clipboard notification and the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderHubTest {
    /**
     * An Instagram post link, used both as shared text and as clipboard text.
     */
    private static final String POST = "https://www.instagram.com/p/abc/";
    private Application app;

    @Before
    public void setUp() {
        app = TestSupport.setUp();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and listeners
     * exist before the test clicks anything. A null intent leaves the hub with no shared or
     * notification text.
     */
    private static VideoDownloaderActivity hub(Intent intent) {
        return Robolectric.buildActivity(VideoDownloaderActivity.class, intent).setup().get();
    }

    /**
     * Pops the oldest recorded start, so each call consumes one intent. Calls must line up with
     * the starts in the order they happened.
     */
    private static String started(VideoDownloaderActivity hub) {
        return shadowOf(hub).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        VideoDownloaderActivity hub = hub(null);
        // The two arrays are parallel: the button at index i must open the screen at index i.
        int[] buttons = {R.id.rvInsta, R.id.rvWhatsApp, R.id.rvFB, R.id.rvTwitter, R.id.rvGallery};
        Class<?>[] screens = {InstagramActivity.class, WhatsappActivity.class, FacebookActivity.class, TwitterActivity.class, GalleryActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            hub.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started(hub));
        }
    }

    @Test
    public void withoutStorageAccessAsksFirstAndTheGrantOpens() {
        // With storage denied, the click must ask for permission instead of opening the screen.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoDownloaderActivity hub = hub(null);
        hub.findViewById(R.id.rvTwitter).performClick();
        // 106 is the request code the hub passes with its request; the simulated result below must
        // carry the same code to be matched.
        assertEquals(106, shadowOf(hub).getLastRequestedPermission().requestCode);
        // Drains every recorded start: the only one allowed is the system permission request, so
        // no screen opens before the grant.
        for (Intent next; (next = shadowOf(hub).getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next.getAction());
        }
        // Answers the request with both permissions granted; only after this does the Twitter
        // screen open.
        hub.onRequestPermissionsResult(106, shadowOf(hub).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(TwitterActivity.class.getName(), started(hub));
    }

    @Test
    public void shareRateMoreAndLogo() {
        VideoDownloaderActivity hub = hub(null);
        hub.findViewById(R.id.rvShareApp).performClick();
        // Sharing goes through a chooser, whose wrapped send intent sits under EXTRA_INTENT.
        Intent share = shadowOf(hub).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + hub.getPackageName()));
        hub.findViewById(R.id.rvRateApp).performClick();
        assertEquals("market://details?id=" + hub.getPackageName(), shadowOf(hub).getNextStartedActivity().getDataString());
        hub.findViewById(R.id.rvMoreApp).performClick();
        assertTrue(shadowOf(hub).getNextStartedActivity().getDataString().contains("/developer?id="));
        hub.findViewById(R.id.IMIcon).performClick();
        // The logo click closes the hub.
        assertTrue(hub.isFinishing());
    }

    @Test
    public void sharedTextOpensItsScreen() {
        String[] links = {POST, "https://www.facebook.com/watch/?v=1", "https://twitter.com/a/status/1"};
        Class<?>[] screens = {InstagramActivity.class, FacebookActivity.class, TwitterActivity.class};
        for (int i = 0; i < links.length; i++) {
            // The static prefs field is cleared before each hub is built, so no value from the
            // previous iteration's hub carries over.
            ThemeHelper.prefs = null;
            // The hub chooses the screen by the site of the shared link and forwards the text
            // unchanged as "CopyIntent".
            VideoDownloaderActivity hub = hub(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, links[i]));
            Intent next = shadowOf(hub).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(links[i], next.getStringExtra("CopyIntent"));
        }
    }

    @Test
    public void copiedLinkPostsNotificationThatOpensTheHub() {
        // A hub is created before any clip is set, and the notification checks below depend on it.
        hub(null);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "just some words"));
        // Text that is not a link posts no notification.
        assertEquals(0, shadowOf(notifications).size());
        clipboard.setPrimaryClip(ClipData.newPlainText("", POST));
        // The notification uses id 1, and its tap intent carries the copied link under
        // "Notification".
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("Copied text", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(POST, shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("Notification"));
        String tweet = "https://twitter.com/a/status/1";
        // A second link replaces the notification under the same id 1, so reading id 1 again shows
        // the tweet, not the post.
        clipboard.setPrimaryClip(ClipData.newPlainText("", tweet));
        Intent tapped = shadowOf(shadowOf(notifications).getNotification(1).contentIntent).getSavedIntent();
        assertEquals(tweet, tapped.getStringExtra("Notification"));
        // Feeding the tapped intent to a new hub routes it exactly as shared text would be routed:
        // to the Twitter screen, with the link as "CopyIntent".
        Intent opened = shadowOf(hub(tapped)).getNextStartedActivity();
        assertEquals(TwitterActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(tweet, opened.getStringExtra("CopyIntent"));
    }

    @Test
    public void webPage() {
        String url = "https://www.example.com/privacy";
        WebviewAcitivity page = Robolectric.buildActivity(WebviewAcitivity.class,
                new Intent().putExtra("URL", url).putExtra("Title", "Privacy Policy")).setup().get();
        TestSupport.idle(0);
        WebView web = page.findViewById(R.id.webView1);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("Privacy Policy", ((TextView) page.findViewById(R.id.TVTitle)).getText().toString());
        assertEquals(url, shadow.getLastLoadedUrl());
        // The client returns true and loads the link itself, so navigation stays inside this
        // WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/terms"));
        assertEquals("https://www.example.com/terms", shadow.getLastLoadedUrl());
        SwipeRefreshLayout refresh = page.findViewById(R.id.swipeRefreshLayout);
        // Progress 100 ends the refresh indicator.
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(refresh.isRefreshing());
        // Refresh reloads the URL the screen was opened with, not the page followed after it.
        pull(refresh);
        assertEquals(url, shadow.getLastLoadedUrl());
        page.findViewById(R.id.imBack).performClick();
        assertTrue(page.isFinishing());
    }

    /** A finger drawn down the view from its top. */
    private static void pull(View view) {
        // One gesture on a shared clock: down near the top at the horizontal centre, then a move
        // and an up 390 px lower, within 100 ms.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, 400, 0));
    }
}
