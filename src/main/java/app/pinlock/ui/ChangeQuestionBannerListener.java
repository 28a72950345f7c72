package app.pinlock.ui;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.ChangeQuestionActivity;

import i.d.b.b.a.b;

public class ChangeQuestionBannerListener  extends b {

    public final ChangeQuestionActivity activity;

    public ChangeQuestionBannerListener(ChangeQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
    }

}
