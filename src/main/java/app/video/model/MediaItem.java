package app.video.model;

/**
 * One device video, as read from the media store. Kept a plain bean: it is stored as JSON.
 */
public class MediaItem {
    public int id;
    public String path;
    public long size;
    /** Milliseconds. */
    public long duration;
    /** Width x height, such as "1920x1080". */
    public String resolution;
    public String mimeType;
    /** Milliseconds since the epoch. */
    public long date;
    public long dateTaken;
    /** Display text of the modification date. */
    public String dateModified;
    public String bucketId;
    public String bucketDisplayName;

    public MediaItem() {
    }

    public MediaItem(String path) {
        this.path = path;
    }
}
