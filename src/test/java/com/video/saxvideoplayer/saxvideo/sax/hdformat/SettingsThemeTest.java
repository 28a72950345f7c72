/*
 * Robolectric tests for SettingActivity and the colortheme screen, checking stored preferences,
 * started intents and the resolved theme of screens built later. The helpers at the bottom do the
 * work: views() lists a screen's views, click() taps the text row showing a given string, and
 * pick() and marked() choose and read colour swatches. attr() resolves a theme attribute of a
 * built activity, while next(), opened() and handler() read started intents or make one
 * resolvable. ThemeHelper holds static state (prefs, primaryColor) shared by every activity in a
 * test.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.ThemeHelper;
import app.util.AppHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and the colour theme screen, reached from a fresh install's default theme. */
@RunWith(RobolectricTestRunner.class)
public class SettingsThemeTest {
    private Application app;

    @Before
    public void setUp() {
        app = TestSupport.setUp();
        // primaryColor is static, so it is reloaded from the stored colour mode before each test
        // builds any screen.
        ThemeHelper.primaryColor = ThemeHelper.getColorMode();
    }

    @Test
    public void darkModeSwitchStoresChoiceAndReopensInIt() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SwitchCompat dark = settings.findViewById(R.id.switcher1);
        // A fresh install starts with dark mode on.
        assertTrue(dark.isChecked());
        dark.setChecked(false);
        // Turning the switch off writes night_mode immediately, then finishes the screen and
        // starts it again.
        assertFalse(ThemeHelper.prefs.getBoolean("night_mode", true));
        assertTrue(settings.isFinishing());
        Intent again = shadowOf(settings).getNextStartedActivity();
        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class, again).setup().get();
        // A nonzero isLightTheme on the restarted screen means the stored choice took effect in
        // its theme.
        assertTrue(attr(reopened, android.R.attr.isLightTheme) != 0);
        assertFalse(((SwitchCompat) reopened.findViewById(R.id.switcher1)).isChecked());
    }

    @Test
    public void subtitleFontDialogPreselectsAndStoresForThePlayer() {
        AppHelper.putPref(app, "textTypeFace", "4");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.string.setting_subtitle_font);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup fonts = dialog.findViewById(R.id.rgSubtitleText);
        // The stored value "4" preselects rbMonospace; choosing rbSerif and confirming stores "3".
        assertEquals(R.id.rbMonospace, fonts.getCheckedRadioButtonId());
        fonts.check(R.id.rbSerif);
        dialog.findViewById(R.id.txtDialogConfirm).performClick();
        assertEquals("3", app.getSharedPreferences("MyPref", 0).getString("textTypeFace", null));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void equaliserOpensEffectsPanelOrSaysNoneFound() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.string.setting_equaliser);
        // With nothing able to handle the effects-panel intent, the screen shows a toast and
        // starts nothing.
        assertEquals("No equalizer found", ShadowToast.getTextOfLatestToast());
        Intent panel = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
        // Once the package manager resolves the intent, the same row starts it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(panel, handler());
        click(settings, R.string.setting_equaliser);
        assertEquals(panel.getAction(), shadowOf(settings).getNextStartedActivity().getAction());
    }

    @Test
    public void rateUpdateShareAndMoreLeadToTheStore() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String pkg = settings.getPackageName();
        click(settings, R.string.setting_more);
        assertEquals("https://play.google.com/store/apps/developer?id=" + settings.getString(R.string.moreapp), next(settings).getDataString());
        click(settings, R.string.setting_share);
        Intent send = next(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Install this new Video Player\nhttps://play.google.com/store/apps/details?id=" + pkg + "&hl=en",
                send.getStringExtra(Intent.EXTRA_TEXT));
        click(settings, R.string.setting_rate_us);
        assertEquals("market://details?id=" + pkg, next(settings).getDataString());
        String web = "http://play.google.com/store/apps/details?id=" + pkg;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), handler());
        // With activity checking on, starting an intent that nothing resolves throws; only the web
        // address has a handler here, and rate-us then starts that web intent.
        shadowOf(app).checkActivities(true);
        click(settings, R.string.setting_rate_us);
        assertEquals(web, next(settings).getDataString());
        click(settings, R.string.setting_update);
        assertEquals(web, next(settings).getDataString());
    }

    @Test
    public void colourChangeOpensThemeScreenAndBackOpensFreshMain() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.string.setting_color_theme);
        assertEquals(colortheme.class.getName(), opened(settings));
        // The back arrow in settings starts MainActivity in a cleared new task and finishes
        // itself.
        settings.findViewById(R.id.exo_back).performClick();
        Intent main = next(settings);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void themeScreenShowsTwentySwatchesInFiveColumnsAndMarksTheTapped() {
        colortheme theme = Robolectric.buildActivity(colortheme.class).setup().get();
        List<View> swatches = views(theme, R.id.txtcolor);
        assertEquals(20, swatches.size());
        // The swatch's great-grandparent holds five children, one per column.
        assertEquals(5, ((ViewGroup) swatches.get(0).getParent().getParent().getParent()).getChildCount());
        // With the default colour, only swatch 0 is marked at first.
        assertEquals(List.of(0), marked(theme));
        ((View) swatches.get(7).getParent()).performClick();
        assertEquals(List.of(7), marked(theme));
    }

    @Test
    public void okSavesTheColourAndLaterScreensUseIt() {
        colortheme theme = Robolectric.buildActivity(colortheme.class).setup().get();
        pick(theme, 5);
        theme.findViewById(R.id.btnok).performClick();
        int chosen = Color.parseColor(ThemeHelper.colorHexes[5]);
        // The chosen palette entry is stored as a parsed colour int under Color_mode.
        assertEquals(chosen, ThemeHelper.prefs.getInt("Color_mode", 0));
        assertEquals(MainActivity.class.getName(), opened(theme));
        assertTrue(theme.isFinishing());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A settings screen built afterwards resolves colorPrimary to the saved colour.
        assertEquals(chosen, attr(settings, android.R.attr.colorPrimary));
    }

    @Test
    public void backArrowAlsoSavesAndOpensFreshMain() {
        colortheme theme = Robolectric.buildActivity(colortheme.class).setup().get();
        pick(theme, 12);
        theme.findViewById(R.id.bck1).performClick();
        assertEquals(Color.parseColor(ThemeHelper.colorHexes[12]), ThemeHelper.prefs.getInt("Color_mode", 0));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next(theme).getFlags());
        assertTrue(theme.isFinishing());
    }

    @Test
    public void everyStartScreenTakesTheStoredThemeBeforeItsLayout() {
        int chosen = Color.parseColor(ThemeHelper.colorHexes[9]);
        Robolectric.buildActivity(MainActivity.class).setup();
        ThemeHelper.setColorMode(chosen);
        ThemeHelper.setNightMode(false);
        // Each listed screen must resolve the stored colour and the light theme from its own theme
        // attributes.
        for (Class<? extends Activity> screen : List.of(SplashActivity.class, HomeActivity.class, SettingActivity.class, colortheme.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(screen.getSimpleName(), chosen, attr(activity, android.R.attr.colorPrimary));
            assertTrue(screen.getSimpleName(), attr(activity, android.R.attr.isLightTheme) != 0);
        }
        // The settings header is the back arrow's parent, and its background must also carry the
        // stored colour.
        View header = (View) Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.exo_back).getParent();
        assertEquals(chosen, ((ColorDrawable) header.getBackground()).getColor());
    }

    @Test
    public void aColourOutsideThePaletteKeepsTheScreensOwnTheme() {
        // A primary colour not in the palette leaves the screen on its default colorPrimary.
        ThemeHelper.primaryColor = Color.BLUE;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(attr(settings, android.R.attr.colorPrimary) != Color.BLUE);
    }

    private static int attr(Activity activity, int attr) {
        TypedValue value = new TypedValue();
        // resolveAttribute follows references; data then holds the colour int for a colour
        // attribute and a nonzero value for a true boolean one.
        activity.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String opened(Activity activity) {
        return next(activity).getComponent().getClassName();
    }

    private static ResolveInfo handler() {
        // A stand-alone activity entry from another package; registering it makes the package
        // manager resolve the given intent.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Main";
        return info;
    }

    /** Clicks the row that shows the given text, as its layout wires it. */
    private static void click(Activity activity, int text) {
        for (View view : views(activity, 0)) {
            // The first text view whose text equals the resource string is clicked; if none
            // matches, the test fails with an AssertionError naming the string.
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(activity.getString(text))) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + activity.getString(text));
    }

    private static void pick(colortheme theme, int index) {
        ((View) views(theme, R.id.txtcolor).get(index).getParent()).performClick();
    }

    private static List<Integer> marked(Activity activity) {
        List<Integer> marked = new ArrayList<>();
        // Mark views are found in the same order as the swatches, so index i of both lists refers
        // to the same colour.
        List<View> checks = views(activity, R.id.sel);
        for (int i = 0; i < checks.size(); i++) {
            if (checks.get(i).getVisibility() == View.VISIBLE) marked.add(i);
        }
        return marked;
    }

    /** The views of the screen with the given id (0: all), in layout order. */
    private static List<View> views(Activity activity, int id) {
        List<View> out = new ArrayList<>(List.of(activity.getWindow().getDecorView()));
        // The list grows while it is read, appending each group's children in turn, so the walk is
        // breadth-first: the decor view first, then its children, then theirs.
        for (int i = 0; i < out.size(); i++) {
            if (out.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) out.get(i);
                for (int c = 0; c < group.getChildCount(); c++) out.add(group.getChildAt(c));
            }
        }
        // Filtering happens only after the full walk, so matching views inside non-matching groups
        // are still found.
        out.removeIf(v -> id != 0 && v.getId() != id);
        return out;
    }
}
