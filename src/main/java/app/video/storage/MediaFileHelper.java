package app.video.storage;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import app.video.model.MediaItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * File and media-store work on videos, and the text forms of sizes and durations.
 */
public class MediaFileHelper {

    /** Creates the private folder that holds the hidden videos and their database. */
    public static void init(Context context) {
        File root = new File(VideoStorage.rootPath);
        if (root.mkdirs()) {
            try {
                new File(root, ".nomedia").createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void log(String message, Object... args) {
        Log.d("MediaFileHelper", message);
    }

    /** Such as "12.50 MB". */
    public static String formatSize(long bytes) {
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }

    /** Such as "03:07", or "1:02:03" from an hour on. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Every caller passes false; the text is the same as formatDuration(long). */
    public static String formatDuration(long millis, boolean flag) {
        return formatDuration(millis);
    }

    /** Renames the file inside its folder and its media-store row; the new path, or null on failure. */
    public static String renameVideo(Context context, MediaItem item, String newFileName) {
        File file = new File(item.path);
        File renamed = new File(file.getParentFile(), newFileName);
        if (renamed.exists() || !file.renameTo(renamed)) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, renamed.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, newFileName);
        context.getContentResolver().update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values,
                MediaStore.MediaColumns._ID + "=?", new String[]{String.valueOf(item.id)});
        return renamed.getAbsolutePath();
    }

    /** Removes the media-store row and the file; true when the file is gone. */
    public static boolean deleteVideo(Context context, int id, String path) {
        context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.MediaColumns._ID + "=?", new String[]{String.valueOf(id)});
        return new File(path).delete();
    }

    public static boolean copyFile(String source, String target) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Has the media store index the files of a renamed folder. */
    public static void registerFolder(Context context, File folder) {
        File[] files = folder.listFiles();
        if (files == null) return;
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        MediaScannerConnection.scanFile(context, paths, null, null);
    }

    /** Offers the videos to other apps; the context may be the application's. */
    public static void shareFiles(Context context, ArrayList<Uri> uris) {
        Intent intent;
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setType("video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "Share via");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
