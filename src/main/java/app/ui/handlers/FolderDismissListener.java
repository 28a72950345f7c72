/*
 * Click handler that passes the dialog it was built with to AppHelper.dismiss and starts no task,
 * unlike the folder handler that also runs a FolderTask.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.PrivateFolderActivity;

import app.util.AppHelper;

public class FolderDismissListener implements View.OnClickListener {
    public final PrivateFolderActivity activity;
    public final Dialog dialog;
    public FolderDismissListener(PrivateFolderActivity activity, Dialog dialog) { this.activity = activity; this.dialog = dialog; }
    @Override public void onClick(View v) { AppHelper.dismiss(dialog); }
}
