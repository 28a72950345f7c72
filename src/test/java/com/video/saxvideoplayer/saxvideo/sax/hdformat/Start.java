/*
 * Drives the launch under Robolectric. It builds the splash, advances the main looper past the
 * splash delay, then builds Home from the intent the splash started. It checks that the intent
 * targets Home and prints every visible non-empty text in Home's view tree.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric: launches the splash, lets its 3 s pass and prints the screen it
 * reaches with the texts it shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        TestSupport.setUp();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 3000 ms is the splash delay; StartScreensTest shows that nothing has started at 2900 ms.
        TestSupport.idle(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        StringBuilder out = new StringBuilder("Screen: " + screen.getClass().getSimpleName() + "\n");
        texts(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    /**
     * Depth-first walk. An INVISIBLE or GONE view returns before the child loop, so its whole
     * subtree is left out of the dump.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
