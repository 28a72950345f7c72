/*
 * Ad listener for the set-PIN screen's banner; a failed load is ignored and every other callback
 * keeps the AdListener default.
 */
package app.pinlock.ui;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.SetLockPinPasswordActivity;

public class SetLockPinBannerListener extends AdListener {

    public final SetLockPinPasswordActivity activity;

    public SetLockPinBannerListener(SetLockPinPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
