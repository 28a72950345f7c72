package app.ui.handlers;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.SettingActivity;

import i.d.b.b.a.b;

public class SettingsAdListener extends b {
    public final SettingActivity activity;

    public SettingsAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the error callback is overridden, and its error code is dropped.
     */
    @Override
    public void a(int errorCode) {
    }
}
