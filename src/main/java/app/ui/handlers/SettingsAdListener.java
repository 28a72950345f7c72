/*
 * Ad listener for the settings screen whose only override, onAdFailedToLoad, ignores the error;
 * other callbacks keep AdListener's inherited behaviour.
 */
package app.ui.handlers;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.SettingActivity;

public class SettingsAdListener extends AdListener {
    public final SettingActivity activity;

    public SettingsAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
