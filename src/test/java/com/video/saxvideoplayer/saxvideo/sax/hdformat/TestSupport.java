package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.Manifest;
import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ui.handlers.ThemeHelper;
import app.video.storage.VideoStorage;

import static org.robolectric.Shadows.shadowOf;

/** The one shared test helper: a device with storage, a media store and the app's stored theme. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Grants storage and overlay access, registers the media-store stand-in and resets the shared lists. */
    public static Application setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        ThemeHelper.prefs = app.getSharedPreferences("test", 0);
        VideoStorage.rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.VideoPlayer/";
        VideoStorage.videos.clear();
        VideoStorage.albums.clear();
        VideoStorage.privateVideos.clear();
        VideoStorage.thumbnails.clear();
        return app;
    }

    /** A small video file in the given folder of the external storage, with its length and frame size. */
    public static File video(String folder, String name, long durationMs) {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        String path = file.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        return file;
    }

    /** Runs what is due on the main thread, after the given delay. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }
}
