package app.ui.handlers;

import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.video.storage.MediaFileHelper;
import app.video.storage.VideoStorage;

import i.d.b.b.e.a.tt1;

import java.io.File;

/**
 * Renames a top-level folder on external storage and updates the album name at folderIndex.
 */
public class FolderRenameListener implements View.OnClickListener {

    public final HostActivity fragment;
    public final EditText nameInput;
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

        // Both paths sit directly under the external storage root: "Movies" renamed "Clips" moves
        // root/Movies to root/Clips.
        final File oldFile = new File(Environment.getExternalStorageDirectory(), folderName);
        final File newFile = new File(Environment.getExternalStorageDirectory(), newName);
        // renameTo reports failure by returning false, not by throwing, which leads to the toast.
        if (oldFile.renameTo(newFile)) {
            MediaFileHelper.registerFolder(fragment.g(), newFile);
            VideoStorage.albums.get(fragment.folderIndex).name = newName;
            fragment.folderFragment.adapter.refresh();
            tt1.a(fragment.actionDialog);
            Toast.makeText(fragment.g(), "Folder Rename Successfully", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(fragment.g(), "Try different name", Toast.LENGTH_LONG).show();
        }
    }
}
