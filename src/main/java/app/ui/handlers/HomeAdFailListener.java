package app.ui.handlers;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.HomeActivity;

/**
 * Overrides only onAdFailedToLoad(int), with an empty body; other callbacks keep AdListener's
 * behaviour.
 */
public class HomeAdFailListener extends AdListener {

    public final HomeActivity activity;

    public HomeAdFailListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
