/*
 * Keeps the app's colour theme in static state backed by SharedPreferences: a palette of colour
 * hex strings, the current primary colour, and night-mode and colour-mode preferences. applyTheme
 * maps the pair of night mode and primary colour to one of the numbered AppTheme_Base styles and
 * sets it on an activity. The static prefs field must be assigned before any method here runs,
 * since each one reads or edits it.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

public class ThemeHelper {
    /**
     * Current primary colour as a packed ARGB int; it starts equal to the first palette entry, and
     * applyTheme compares against it rather than the stored Color_mode preference.
     */
    public static int primaryColor = Color.parseColor("#fe3643");
    public static String prefName = "sett";
    /**
     * Twenty entries whose order matters: an entry's index selects the style with the same number.
     */
    public static String[] colorHexes = new String[]{
        "#fe3643","#fe3678","#e436fe","#a736fe","#6536fe","#36c8fe","#28f868","#d5dc0a","#e99026","#f8713c",
        "#f9b257","#5bed84","#f0585b","#82c5fd","#8e6dfa","#7bd3f4","#80ddbd","#f9dc57","#e8ba85","#656565"
    };
    /**
     * Refers to the same array as colorHexes, so a change to an element through either name is
     * seen through both.
     */
    public static String[] themeColors = colorHexes;
    public static SharedPreferences prefs;

    /**
     * The colorHexes parameter shadows the static field, so the palette compared is the caller's.
     * Entries 0 to 19 are read without a length check and index 20 only when the array is longer;
     * a shorter array throws ArrayIndexOutOfBoundsException once the chain reaches a missing
     * index, and Color.parseColor throws IllegalArgumentException on an unparseable entry.
     */
    public static void applyTheme(Activity activity, String[] colorHexes) {
        // Night mode is the default when the preference was never written.
        boolean night = prefs.getBoolean("night_mode", true);
        // -1 marks that no palette entry matched.
        int theme = -1;
        if (night) {
            // The first match wins, so duplicate colours resolve to the lower index. Example:
            // night mode on and primaryColor equal to the parsed colorHexes[3] stops the chain at
            // the fourth test and picks AppTheme_Base_Night3.
            if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[0])) theme = R.style.AppTheme_Base_Night;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[1])) theme = R.style.AppTheme_Base_Night1;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[2])) theme = R.style.AppTheme_Base_Night2;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[3])) theme = R.style.AppTheme_Base_Night3;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[4])) theme = R.style.AppTheme_Base_Night4;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[5])) theme = R.style.AppTheme_Base_Night5;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[6])) theme = R.style.AppTheme_Base_Night6;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[7])) theme = R.style.AppTheme_Base_Night7;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[8])) theme = R.style.AppTheme_Base_Night8;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[9])) theme = R.style.AppTheme_Base_Night9;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[10])) theme = R.style.AppTheme_Base_Night10;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[11])) theme = R.style.AppTheme_Base_Night11;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[12])) theme = R.style.AppTheme_Base_Night12;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[13])) theme = R.style.AppTheme_Base_Night13;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[14])) theme = R.style.AppTheme_Base_Night14;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[15])) theme = R.style.AppTheme_Base_Night15;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[16])) theme = R.style.AppTheme_Base_Night16;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[17])) theme = R.style.AppTheme_Base_Night17;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[18])) theme = R.style.AppTheme_Base_Night18;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[19])) theme = R.style.AppTheme_Base_Night19;
            else if (colorHexes.length > 20 && ThemeHelper.primaryColor == Color.parseColor(colorHexes[20])) theme = R.style.AppTheme_Base_Night20;
        } else {
            // Same index-to-style mapping as the night branch, using the Light style family.
            if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[0])) theme = R.style.AppTheme_Base_Light;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[1])) theme = R.style.AppTheme_Base_Light1;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[2])) theme = R.style.AppTheme_Base_Light2;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[3])) theme = R.style.AppTheme_Base_Light3;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[4])) theme = R.style.AppTheme_Base_Light4;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[5])) theme = R.style.AppTheme_Base_Light5;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[6])) theme = R.style.AppTheme_Base_Light6;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[7])) theme = R.style.AppTheme_Base_Light7;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[8])) theme = R.style.AppTheme_Base_Light8;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[9])) theme = R.style.AppTheme_Base_Light9;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[10])) theme = R.style.AppTheme_Base_Light10;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[11])) theme = R.style.AppTheme_Base_Light11;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[12])) theme = R.style.AppTheme_Base_Light12;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[13])) theme = R.style.AppTheme_Base_Light13;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[14])) theme = R.style.AppTheme_Base_Light14;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[15])) theme = R.style.AppTheme_Base_Light15;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[16])) theme = R.style.AppTheme_Base_Light16;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[17])) theme = R.style.AppTheme_Base_Light17;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[18])) theme = R.style.AppTheme_Base_Light18;
            else if (ThemeHelper.primaryColor == Color.parseColor(colorHexes[19])) theme = R.style.AppTheme_Base_Light19;
            else if (colorHexes.length > 20 && ThemeHelper.primaryColor == Color.parseColor(colorHexes[20])) theme = R.style.AppTheme_Base_Light20;
        }
        // Without a match the activity keeps its current theme; setTheme has effect only when
        // called before the activity's views are inflated.
        if (theme != -1) activity.setTheme(theme);
    }

    public static int getColorMode() {
        // Returns the stored colour or the same default as the initial primaryColor; primaryColor
        // itself is not updated here.
        return prefs.getInt("Color_mode", Color.parseColor("#fe3643"));
    }

    public static void setColorMode(int colorMode) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("Color_mode", colorMode);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously
        // without reporting failure.
        editor.apply();
    }

    /**
     * The new value is read by the next applyTheme call; activities already themed keep their
     * style.
     */
    public static void setNightMode(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("night_mode", value);
        editor.apply();
    }
}
