package app.ui.handlers;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.colortheme;

import i.d.b.b.a.b;

/**
 * Overrides only a(int), with an empty body; other callbacks keep b's behaviour.
 */
public class ThemeAdListener extends b {

    public final colortheme activity;

    public ThemeAdListener(colortheme activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {

    }
}
