package app.pinlock.ui;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.SetLockPinPasswordActivity;

import i.d.b.b.a.b;

public class SetLockPinBannerListener extends b {

    public final SetLockPinPasswordActivity activity;

    public SetLockPinBannerListener(SetLockPinPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
    }
}
