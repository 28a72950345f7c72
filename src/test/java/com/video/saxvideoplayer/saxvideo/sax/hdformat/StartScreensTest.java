/*
 * Robolectric tests of the splash and Home screens. Each test starts from TestSupport.setUp, which
 * grants storage permissions. It then builds an activity, clicks a view or calls a listener, and
 * reads the intent the activity started from its shadow. opened pops that next intent and returns
 * its target class. webStoreOnly makes one link resolvable and turns on activity checking, so a
 * link that no app resolves fails to start.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.WebviewAcitivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.ui.handlers.InterstitialClosedListener;
import app.ui.handlers.SplashAdCloseListener;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash and Home as a new user meets them. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    /**
     * Kept from setUp so a test can revoke permissions or register resolvable intents on this
     * application's package manager.
     */
    private Application app;

    @Before
    public void setUp() {
        app = TestSupport.setUp();
    }

    @Test
    public void launchWaitsThreeSecondsThenOpensHome() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2900 ms nothing has started; the next 100 ms reach the 3000 ms mark, and the splash
        // then opens Home and finishes.
        TestSupport.idle(2900);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        TestSupport.idle(100);
        assertEquals(HomeActivity.class.getName(), opened(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void closedAdsGoOnAsWithoutAnAd() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The listeners are called directly, as if an ad had just closed; the splash listener goes
        // to Home and finishes the splash.
        new SplashAdCloseListener(splash).onAdClosed();
        assertEquals(HomeActivity.class.getName(), opened(splash));
        assertTrue(splash.isFinishing());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home's interstitial listener opens Main but leaves Home running.
        new InterstitialClosedListener(home).onAdClosed();
        assertEquals(MainActivity.class.getName(), opened(home));
        assertFalse(home.isFinishing());
    }

    @Test
    public void homeAsksForStorageAndClosesOnDenial() {
        // Revoking the permission that setUp granted makes Home request it on create, with request
        // code 1.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // The result is fed by hand with the same code; DENIED makes Home finish and show the
        // toast.
        home.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(home.isFinishing());
        assertEquals("Permission Denied. You cannot write data.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeWithStorageAsksNothingAndStartOpensMain() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Storage is already granted by setUp, so Home requests nothing.
        assertNull(shadowOf(home).getLastRequestedPermission());
        home.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), opened(home));
        assertFalse(home.isFinishing());
    }

    @Test
    public void homePrivacyPolicyOpensWebPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.privacyPolicy).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebviewAcitivity.class.getName(), web.getComponent().getClassName());
        // The WebView screen receives the privacypolicy string resource under key URL and a fixed
        // title under key Title.
        assertEquals(home.getString(R.string.privacypolicy), web.getStringExtra("URL"));
        assertEquals("Privacy Policy", web.getStringExtra("Title"));
    }

    @Test
    public void homeMoreAppsAndShareLeadToTheStore() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.moreApp).performClick();
        // The developer page link ends with the moreapp string resource.
        assertEquals("https://play.google.com/store/apps/developer?id=" + home.getString(R.string.moreapp),
                shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.shareApp).performClick();
        // Share goes through a chooser; the real send intent is the chooser's EXTRA_INTENT, whose
        // text ends with this package's store link and &hl=en.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Install this new Video Player\nhttps://play.google.com/store/apps/details?id="
                + home.getPackageName() + "&hl=en", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeRateOpensMarketOrTheWebStore() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rateApp).performClick();
        Intent market = shadowOf(home).getNextStartedActivity();
        // The first tap targets the market: scheme with NO_HISTORY set; no activity checking is on
        // yet, so it starts.
        assertEquals("market://details?id=" + home.getPackageName(), market.getDataString());
        assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        String web = "http://play.google.com/store/apps/details?id=" + home.getPackageName();
        // After this, the market: intent cannot resolve, and the second tap falls back to the http
        // store link.
        webStoreOnly(web);
        home.findViewById(R.id.rateApp).performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void homeExitCloses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.exitApp).performClick();
        assertTrue(home.isFinishing());
    }

    /**
     * Pops the next started intent, so a second call returns the one after it.
     */
    private static String opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** From now on only a browser handles the given link, so the market: link finds no app. */
    private void webStoreOnly(String url) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only this exact ACTION_VIEW link resolves; checkActivities(true) makes startActivity
        // throw for any intent with no match, such as the market: one.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        shadowOf(app).checkActivities(true);
    }
}
