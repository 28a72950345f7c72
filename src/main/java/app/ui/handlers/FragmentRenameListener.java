/*
 * Renames the first selected video to the name typed in the dialog, keeping the old extension,
 * through MediaFileHelper.renameVideo. On success it writes the returned path into
 * VideoStorage.videos, refreshes HostActivity's static videoFragment, ends the selection mode and
 * closes the dialog. On failure it only shows a toast and leaves the dialog open for another try.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.video.model.MediaItem;
import app.video.storage.MediaFileHelper;
import app.video.storage.VideoStorage;

import app.util.AppHelper;

import java.io.File;

public class FragmentRenameListener implements View.OnClickListener {

    public final HostActivity fragment;
    public final EditText nameInput;
    public final File file;
    public final MediaItem videoItem;

    public FragmentRenameListener(HostActivity fragment, EditText nameInput, File file, MediaItem videoItem) {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.file = file;
        this.videoItem = videoItem;
    }

    @Override
    public void onClick(View view) {
        final String newName = nameInput.getText().toString();

        if (newName.isEmpty()) {
            nameInput.requestFocus();
            nameInput.setError("Video name can not be empty!");
            return;
        }

        // The extension is cut from the last dot: "clip.v1.mp4" renamed "trip" becomes "trip.mp4";
        // a name with no dot has none.
        final String newFileName = newName + (file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()) : "");
        // A null result means the rename did not happen; any other value is taken as the video's
        // new path.
        final String newVideoPath = MediaFileHelper.renameVideo(fragment.getActivity(), videoItem, newFileName);
        if (newVideoPath != null) {
            // Only the entry at the first selected index is updated, so it has to be the same
            // video as videoItem for the list to show the new path.
            VideoStorage.videos.get(HostActivity.selectedIndexes.get(0)).path = newVideoPath;
            HostActivity.videoFragment.notifyDataSetChanged();
            // The selection mode ends before AppHelper.dismiss receives actionDialog.
            HostActivity.actionMode.finish();
            AppHelper.dismiss(fragment.actionDialog);
        } else {
            Toast.makeText(fragment.getActivity(), "Try different name", Toast.LENGTH_SHORT).show();
        }
    }
}
