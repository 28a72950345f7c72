package app.ui.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.video.storage.MediaFileHelper;
import app.video.storage.VideoStorage;

import app.util.AppHelper;

import java.io.File;

/**
 * Renames a folder next to itself on storage and updates the album name at selectedPosition.
 */
public class FolderRenameListener implements View.OnClickListener {

    public final HostActivity fragment;
    public final EditText nameInput;
    /** The folder's path. */
    public final String folderName;

    public FolderRenameListener(HostActivity fragment, EditText nameInput, String folderName) {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.folderName = folderName;
    }

    @Override
    public void onClick(View view) {
        final String newName = nameInput.getText().toString();

        // Only the empty string is rejected; a name of spaces passes.
        if (newName.isEmpty()) {
            nameInput.requestFocus();
            nameInput.setError("Folder name can not be empty!");
            return;
        }

        // The new name stays in the same parent: DCIM/Camera renamed "Clips" becomes DCIM/Clips.
        final File oldFile = new File(folderName);
        final File newFile = new File(oldFile.getParentFile(), newName);
        // renameTo reports failure by returning false, not by throwing, which leads to the toast.
        if (oldFile.renameTo(newFile)) {
            MediaFileHelper.registerFolder(fragment.getActivity(), newFile);
            VideoStorage.albums.get(fragment.selectedPosition).name = newName;
            fragment.folderFragment.notifyDataSetChanged();
            // The videos inside have new paths: read them again.
            fragment.new ScanTask().execute();
            AppHelper.dismiss(fragment.actionDialog);
            Toast.makeText(fragment.getActivity(), "Folder Rename Successfully", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(fragment.getActivity(), "Try different name", Toast.LENGTH_LONG).show();
        }
    }
}
