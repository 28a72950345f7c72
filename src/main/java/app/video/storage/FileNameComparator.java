/*
 * Orders media items by the last part of their path, ignoring case, so items in different
 * directories sort by file name alone.
 */
package app.video.storage;

import app.video.model.MediaItem;

import java.io.File;
import java.util.Comparator;

/**
 * Compares file names, ignoring case.
 */
public final class FileNameComparator implements Comparator<MediaItem> {
    @Override
    public int compare(MediaItem first, MediaItem second) {
        File firstFile = new File(first.path);
        File secondFile = new File(second.path);
        // getName keeps only the part after the final separator, so "/a/Clip.mp4" and
        // "/b/clip.mp4" compare as 0.
        return firstFile.getName().compareToIgnoreCase(secondFile.getName());
    }
}
