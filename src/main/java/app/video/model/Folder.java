package app.video.model;

/**
 * One video of the private folder: a row of PrivateMediaDatabase.
 */
public class Folder {
    public int mediaId;
    /** The hidden copy, shown as the thumbnail. */
    public String thumbnailPath;
    /** The original path, whose name is shown and where an unhidden video goes back to. */
    public String filePath;
    public long duration;
    public String resolution;
    public long size;
}
