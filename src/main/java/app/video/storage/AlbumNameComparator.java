/*
 * Orders Album objects alphabetically by their name field, ignoring letter case, so "beach" and
 * "Beach" compare as equal.
 */
package app.video.storage;

import app.video.model.Album;

import java.util.Comparator;

/**
 * Compares folder names, ignoring case.
 */
public final class AlbumNameComparator implements Comparator<Album> {
    @Override
    public int compare(Album first, Album second) {
        return first.name.compareToIgnoreCase(second.name);
    }
}
