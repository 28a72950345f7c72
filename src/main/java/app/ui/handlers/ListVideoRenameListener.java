package app.ui.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.video.model.MediaItem;
import app.video.storage.MediaFileHelper;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.ListVideoActivity;

import app.util.AppHelper;

import java.io.File;

/**
 * Renames one video, keeping its extension, and writes the new path into its item, which the
 * folder's list and VideoStorage.videos share.
 */
public class ListVideoRenameListener implements View.OnClickListener {

    public final ListVideoActivity activity;
    public final EditText nameInput;
    public final MediaItem videoItem;
    public final File file;

    public ListVideoRenameListener(ListVideoActivity activity, EditText nameInput, MediaItem videoItem, File file) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.videoItem = videoItem;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        final String newName = nameInput.getText().toString();

        // Only the empty string is rejected; a name of spaces passes.
        if (newName.isEmpty()) {
            nameInput.requestFocus();
            nameInput.setError("Video name can not be empty!");
            return;
        }

        // The extension is cut from the last dot: "clip.v1.mp4" renamed "trip" becomes "trip.mp4";
        // a name with no dot has none.
        final String newFileName = newName + (file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()) : "");
        final String newVideoPath = MediaFileHelper.renameVideo(activity, videoItem, newFileName);
        // Null means the rename failed; the dialog stays open for another try.
        if (newVideoPath != null) {
            videoItem.path = newVideoPath;
            ListVideoActivity.videoAdapter.notifyDataSetChanged();
            AppHelper.dismiss(activity.actionDialog);
        } else {
            Toast.makeText(activity, "Try different name", Toast.LENGTH_LONG).show();
        }
    }
}
