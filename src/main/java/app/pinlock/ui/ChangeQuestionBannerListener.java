/*
 * Ad listener for the change-question screen's banner that takes no action when a load fails;
 * every other callback keeps the AdListener default.
 */
package app.pinlock.ui;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.ChangeQuestionActivity;

public class ChangeQuestionBannerListener  extends AdListener {

    public final ChangeQuestionActivity activity;

    public ChangeQuestionBannerListener(ChangeQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
