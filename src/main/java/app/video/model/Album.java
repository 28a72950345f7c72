package app.video.model;

/**
 * One folder of videos: a media-store bucket.
 */
public class Album {
    public String name;
    public String bucketId;
    /** Absolute path of the folder. */
    public String path;
    /** Number of videos in it. */
    public int count;
}
