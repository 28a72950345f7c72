package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.List;

import app.image.glide.ImageRequestManager;

/**
 * The app's own helpers: string preferences in the
 * private "MyPref" file, dialogs, paths, the security questions and image loading, beside one
 * banner call.
 */
public class AppHelper {

    /** Loads a banner into the given view. */
    public static void loadBanner(Context context, AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Dismisses the dialog when it is showing. */
    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** The stored string, or "" when the key was never written. */
    public static String getPref(Context context, String key) {
        return getPref(context, key, "");
    }

    public static String getPref(Context context, String key, String defaultValue) {
        return context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putPref(Context context, String key, String value) {
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** The security questions, in the order the PIN screens offer them. */
    public static List<String> securityQuestions() {
        return Arrays.asList("What is your favourite colour?", "What was the name of your first pet?",
                "In which city were you born?", "What is your favourite film?", "What was the name of your first school?");
    }

    /** The file path behind a file or content URI, or null when there is none. */
    public static String pathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The image loader for the screen. */
    public static ImageRequestManager imageLoader(Activity activity) {
        return new ImageRequestManager(new com.bumptech.glide.Glide(activity), new com.bumptech.glide.manager.Lifecycle(), new com.bumptech.glide.manager.RequestManagerTreeNode());
    }
}
