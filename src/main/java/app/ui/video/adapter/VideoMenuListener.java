/*
 * Opens a popup of the menu_main_setting items next to the tapped view, using the row adapter's
 * activity as the menu's context; VideoAdapter swaps it for VideoDetailsListener later in the same
 * bind.
 */
package app.ui.video.adapter;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

public class VideoMenuListener implements View.OnClickListener
{
    public final VideoAdapter.VideoViewHolder holder;
    
    public void onClick(View view) {
        Activity activity = holder.adapter.activity;
        PopupMenu popup = new PopupMenu(activity, view);
        popup.getMenuInflater().inflate(R.menu.menu_main_setting, popup.getMenu());
        // Throws IllegalStateException when the popup has no anchor
        popup.show();
    }
    
    public VideoMenuListener(VideoAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }
}
