package app.ui.listeners;

import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.WhatsappActivity;

public class WhatsappAdClickListener implements View.OnClickListener {
    public final WhatsappActivity activity;

    public WhatsappAdClickListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dispatcher is used without a null check, so it must be set before a click arrives.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
