package app.ui.handlers;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.HomeActivity;

import i.d.b.b.a.b;

/**
 * Overrides only a(int), with an empty body; other callbacks keep b's behaviour.
 */
public class HomeAdFailListener extends b {

    public final HomeActivity activity;

    public HomeAdFailListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }
}
