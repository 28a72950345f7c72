/*
 * Shows a popup menu inflated from menu_main_setting, anchored to the tapped view and built with
 * the list adapter's activity as context. VideoListAdapter replaces it with ActivityClickListener
 * later in the same bind.
 */
package app.ui.video.adapter;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

public class VideoListMenuListener implements View.OnClickListener{

    public final VideoListAdapter.VideoListViewHolder holder;

    public void onClick(View view) {
        Activity activity = this.holder.adapter.activity;
        PopupMenu popup = new PopupMenu(activity, view);
        popup.getMenuInflater().inflate(R.menu.menu_main_setting, popup.getMenu());
        // Throws IllegalStateException when the popup has no anchor
        popup.show();
    }

    public VideoListMenuListener(VideoListAdapter.VideoListViewHolder holder) {
        this.holder = holder;
    }
}
