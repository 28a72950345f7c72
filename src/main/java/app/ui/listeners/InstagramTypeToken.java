/*
 * Subclassing TypeToken with InstagramMediaItem fixed lets Gson recover that type; the constructor
 * ignores its argument.
 */
package app.ui.listeners;

import com.google.gson.reflect.TypeToken;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.InstagramActivity;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.model.InstagramMediaItem;

public class InstagramTypeToken extends TypeToken<InstagramMediaItem> {

    public InstagramTypeToken(Object callback) {
    }
}
