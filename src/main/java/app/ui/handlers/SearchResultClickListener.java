/*
 * Click handler for one search result that opens the video at its list position in
 * VideoPlayerActivity, passing the file as the intent's data URI.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.SearchActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoPlayerActivity;

import java.io.File;

public class SearchResultClickListener implements View.OnClickListener {
    public final int position;
    public final SearchActivity.SearchResultsHolder adapter;

    public SearchResultClickListener(SearchActivity.SearchResultsHolder adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the listener is built, but the path is read from the
        // activity's videos list at click time.
        String path = adapter.searchActivity.videos.get(position).path;
        File file = new File(path);
        // If the file no longer exists the click does nothing and shows no message.
        if (file.exists()) {
            Intent intent = new Intent(adapter.searchActivity.context, VideoPlayerActivity.class);
            intent.setData(Uri.fromFile(file));
            adapter.searchActivity.startActivity(intent);
        }
    }
}
