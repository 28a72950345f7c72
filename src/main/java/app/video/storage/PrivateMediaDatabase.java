/*
 * Keeps a SQLite record of each hidden video in one table, pairing the item's metadata and
 * original path with the hidden path it now has. insertMedia adds a row, deleteMedia removes it by
 * media id, and getMedia reads every row back as a Folder object. Each method opens its own
 * database handle and closes it before returning, so no handle is held between calls.
 */
package app.video.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.video.model.Folder;
import app.video.model.MediaItem;

import java.util.ArrayList;

public class PrivateMediaDatabase extends SQLiteOpenHelper {
    public PrivateMediaDatabase(Context context) {
        // The database file is named VideoPlayer under the shared root directory from
        // VideoStorage; with version 1, onCreate runs only when that file does not exist yet.
        super(context, VideoStorage.rootPath + "VideoPlayer", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // media_id is UNIQUE, so inserting the same item a second time fails and adds no row; _id
        // grows with each insert and gives the read order.
        database.execSQL("CREATE TABLE privateMedia(_id INTEGER PRIMARY KEY AUTOINCREMENT,media_id INTEGER UNIQUE,media_size INTEGER,duration INTEGER,resolution TEXT,datetaken TEXT,bucket_id TEXT,bucket_display_name TEXT,_data TEXT,new_data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public void insertMedia(MediaItem mediaItem, String hiddenPath) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("media_id", mediaItem.id);
        contentValues.put("media_size", mediaItem.size);
        contentValues.put("duration", mediaItem.duration);
        contentValues.put("resolution", mediaItem.resolution);
        contentValues.put("datetaken", mediaItem.dateTaken);
        contentValues.put("bucket_id", mediaItem.bucketId);
        contentValues.put("bucket_display_name", mediaItem.bucketDisplayName);
        contentValues.put("_data", mediaItem.path);
        // new_data stores the hidden path supplied by the caller, next to the original path kept
        // in _data.
        contentValues.put("new_data", hiddenPath);
        writableDatabase.insert("privateMedia", null, contentValues);
        // The handle is closed right away, and the next call opens the database again.
        writableDatabase.close();
    }

    public void deleteMedia(int mediaId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // Removes the row whose media_id matches; an id that has no row deletes nothing.
        writableDatabase.delete("privateMedia", "media_id=" + mediaId, null);
        writableDatabase.close();
    }

    /** Every hidden video, in the order it was hidden. */
    public ArrayList<Folder> getMedia() {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        ArrayList<Folder> folders = new ArrayList<>();
        Cursor cursor = readableDatabase.query("privateMedia", null, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            Folder folder = new Folder();
            folder.mediaId = cursor.getInt(cursor.getColumnIndexOrThrow("media_id"));
            // The hidden path from new_data goes into thumbnailPath, while the original path from
            // _data goes into filePath.
            folder.thumbnailPath = cursor.getString(cursor.getColumnIndexOrThrow("new_data"));
            folder.filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            folder.duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
            folder.resolution = cursor.getString(cursor.getColumnIndexOrThrow("resolution"));
            folder.size = cursor.getLong(cursor.getColumnIndexOrThrow("media_size"));
            folders.add(folder);
        }
        // An empty table gives an empty list rather than null.
        cursor.close();
        readableDatabase.close();
        return folders;
    }
}
