// Stand-in for the host's media provider (authority "media"): its video table, answered from the
// video files on the external storage, which Robolectric's host lacks. Tests and the start register it.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MediaProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_data", "_display_name", "title", "_size", "duration",
            "resolution", "width", "height", "datetaken", "date_added", "date_modified", "bucket_id",
            "bucket_display_name", "mime_type"};
    private final Map<String, Long> ids = new LinkedHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Only a numeric id at the end of the URI, or a selection that reads exactly "_id=?" once
        // spaces are removed, narrows the rows; other selections and sortOrder are ignored,
        // whereas the platform provider applies them as SQL.
        long only = uri.getLastPathSegment().matches("\\d+") ? ContentUris.parseId(uri) : idFrom(selection, args);
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (File file : scan()) {
            long id = ids.computeIfAbsent(file.getAbsolutePath(), p -> nextId++);
            if (only >= 0 && id != only) continue;
            Map<String, Object> row = row(id, file);
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        long id = uri.getLastPathSegment().matches("\\d+") ? ContentUris.parseId(uri) : idFrom(selection, args);
        return ids.values().remove(id) ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // update reads only the selection, not an id in the URI, and moves just the _data path to
        // that id; the platform provider would apply every given column.
        long id = idFrom(selection, args);
        String path = values.getAsString(MediaStore.MediaColumns.DATA);
        if (path == null || !ids.values().remove(id)) return 0;
        ids.put(path, id);
        return 1;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // insert keeps only _data, and a path already known gets its existing id back, whereas the
        // platform provider stores every column it is given.
        String path = values.getAsString(MediaStore.MediaColumns.DATA);
        return ContentUris.withAppendedId(uri, ids.computeIfAbsent(path, p -> nextId++));
    }

    @Override
    public String getType(Uri uri) {
        // This stub always gives null, whereas the platform provider names a MIME type for its
        // media URIs.
        return null;
    }

    /** The id named by a selection such as "_id=?", or -1 for every row. */
    private static long idFrom(String selection, String[] args) {
        return selection != null && selection.replace(" ", "").equals("_id=?") ? Long.parseLong(args[0]) : -1;
    }

    private static List<File> scan() {
        List<File> found = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), found);
        return found;
    }

    private static void scan(File folder, List<File> found) {
        File[] files = folder.listFiles();
        if (files == null || new File(folder, ".nomedia").exists()) return;
        for (File file : files) {
            if (file.getName().startsWith(".")) continue;
            if (file.isDirectory()) scan(file, found);
            else if (mimeType(file) != null) found.add(file);
        }
    }

    private static String mimeType(File file) {
        String name = file.getName().toLowerCase();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "mp4": case "m4v": return "video/mp4";
            case "mkv": return "video/x-matroska";
            case "webm": return "video/webm";
            case "3gp": return "video/3gpp";
            case "avi": return "video/avi";
            case "mov": return "video/quicktime";
            default: return null;
        }
    }

    private static Map<String, Object> row(long id, File file) {
        Map<String, Object> row = new LinkedHashMap<>();
        String width = null, height = null, duration = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
        } catch (Exception e) {
            // Not a readable video: the row keeps its file facts only.
        }
        File folder = file.getParentFile();
        row.put("_id", id);
        row.put("_data", file.getAbsolutePath());
        row.put("_display_name", file.getName());
        row.put("title", file.getName().replaceFirst("\\.[^.]*$", ""));
        row.put("_size", file.length());
        row.put("duration", duration == null ? 0L : Long.parseLong(duration));
        row.put("resolution", width == null || height == null ? null : width + "x" + height);
        row.put("width", width);
        row.put("height", height);
        row.put("datetaken", file.lastModified());
        row.put("date_added", file.lastModified() / 1000);
        row.put("date_modified", file.lastModified() / 1000);
        row.put("bucket_id", String.valueOf(folder.getAbsolutePath().toLowerCase().hashCode()));
        row.put("bucket_display_name", folder.getName());
        row.put("mime_type", mimeType(file));
        return row;
    }
}
