package app.ui.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.video.model.MediaItem;
import app.video.storage.MediaFileHelper;
import app.video.storage.VideoStorage;

import app.util.AppHelper;

import java.io.File;

/**
 * Renames one video, keeping its extension, and writes the new path into VideoStorage.videos at
 * selectedPosition.
 */
public class VideoRenameListener implements View.OnClickListener {

    public final HostActivity fragment;
    public final EditText nameInput;
    public final MediaItem videoItem;
    public final File file;

    public VideoRenameListener(HostActivity fragment, EditText nameInput, MediaItem videoItem, File file) {
        this.fragment = fragment;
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
        final String newVideoPath = MediaFileHelper.renameVideo(fragment.getActivity(), videoItem, newFileName);
        // Null means the rename failed; the dialog stays open for another try.
        if (newVideoPath != null) {
            VideoStorage.videos.get(fragment.selectedPosition).path = newVideoPath;
            HostActivity.videoFragment.notifyDataSetChanged();
            AppHelper.dismiss(fragment.actionDialog);
        } else {
            Toast.makeText(fragment.getActivity(), "Try different name", Toast.LENGTH_LONG).show();
        }
    }
}
