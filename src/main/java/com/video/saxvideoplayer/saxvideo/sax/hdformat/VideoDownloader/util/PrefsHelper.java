package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The downloader's flags, kept in the "VideoDownloader" preferences (the platform caches them, so
 * getInstance needs no instance of its own).
 */
public class PrefsHelper {
    private final SharedPreferences prefs;

    private PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("VideoDownloader", Context.MODE_PRIVATE);
    }

    public static PrefsHelper getInstance(Context context) {
        return new PrefsHelper(context);
    }

    /** The flag, false when never written. */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, Boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
