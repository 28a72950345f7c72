package app.ui.handlers;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.colortheme;

/**
 * Overrides only onAdFailedToLoad(int), with an empty body; other callbacks keep AdListener's
 * behaviour.
 */
public class ThemeAdListener extends AdListener {

    public final colortheme activity;

    public ThemeAdListener(colortheme activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
