package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.PrivateFolderActivity;

import app.util.AppHelper;

public class FolderConfirmListener implements View.OnClickListener {
    public final PrivateFolderActivity activity;
    public final Dialog dialog;
    public FolderConfirmListener(PrivateFolderActivity activity, Dialog dialog) { this.activity = activity; this.dialog = dialog; }
    /**
     * The dialog goes through AppHelper.dismiss before a new FolderTask starts. Each click creates another
     * task.
     */
    @Override public void onClick(View v) { AppHelper.dismiss(dialog); activity.new FolderTask(null).execute(); }
}
