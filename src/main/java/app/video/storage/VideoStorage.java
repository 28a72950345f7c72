/*
 * Holds static state for the whole process: the root directory on external storage, plus shared
 * lists of videos, albums, private videos and Folder entries.
 */
package app.video.storage;

import android.os.Environment;

import app.video.model.Album;
import app.video.model.Folder;
import app.video.model.MediaItem;

import java.util.ArrayList;

public class VideoStorage {
    /**
     * The leading dot hides the directory by the usual dot-file convention, and
     * PrivateMediaDatabase puts its file here.
     */
    public static String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.VideoPlayer/";
    public static ArrayList<MediaItem> videos = new ArrayList<>();
    public static ArrayList<Album> albums = new ArrayList<>();
    public static ArrayList<MediaItem> privateVideos = new ArrayList<>();
    public static ArrayList<Folder> thumbnails = new ArrayList<>();
}
