package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.FolderConfirmListener;
import app.ui.handlers.FolderDismissListener;
import app.ui.handlers.ThemeHelper;
import app.ui.video.adapter.PrivateVideoAdapter;
import app.video.model.Folder;
import app.video.storage.MediaFileHelper;
import app.video.storage.PrivateMediaDatabase;
import app.video.storage.VideoStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The videos hidden by the folder screen, opened by the PIN screen. A tap plays the hidden copy;
 * the row menu, or the selection mode's Unhide, puts videos back at their original paths.
 */
public class PrivateFolderActivity extends AppCompatActivity
        implements PrivateVideoAdapter.OnItemActionListener, View.OnClickListener {
    public static PrivateVideoAdapter.OnItemActionListener activityListener;
    public PrivateVideoAdapter adapter;
    public Dialog menuDialog, confirmDialog;
    public TextView dialogTitleView, warningText, emptyText;
    /** Row whose menu was opened. */
    public int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        setContentView(R.layout.activity_private_folder);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.private_video));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activityListener = this;

        menuDialog = new Dialog(this, R.style.CustomDialog);
        menuDialog.setContentView(R.layout.dialog_private_menu);
        dialogTitleView = (TextView) menuDialog.findViewById(R.id.txtDialogTitle);
        menuDialog.findViewById(R.id.llDialogUnhide).setOnClickListener(this);

        confirmDialog = new Dialog(this, R.style.CustomDialog);
        confirmDialog.setContentView(R.layout.dialog_delete_video);
        warningText = (TextView) confirmDialog.findViewById(R.id.txtWarning);
        confirmDialog.findViewById(R.id.txtDialogCancel).setOnClickListener(new FolderDismissListener(this, confirmDialog));
        confirmDialog.findViewById(R.id.txtDialogConfirm).setOnClickListener(new FolderConfirmListener(this, confirmDialog));

        emptyText = (TextView) findViewById(R.id.txtEmpty);
        // The database lives in the private root, which nothing may have created yet.
        MediaFileHelper.init(getApplicationContext());
        loadVideos();
        adapter = new PrivateVideoAdapter(this);
        ((RecyclerView) findViewById(R.id.rvPrivate)).setAdapter(adapter);
    }

    /** Reads the privateMedia rows into VideoStorage.thumbnails, the list the adapter shows. */
    public void loadVideos() {
        PrivateMediaDatabase database = new PrivateMediaDatabase(this);
        VideoStorage.thumbnails.clear();
        VideoStorage.thumbnails.addAll(database.getMedia());
        database.close();
        emptyText.setVisibility(VideoStorage.thumbnails.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The row's menu button: the menu of that video. */
    @Override
    public void onItemMenuClick(View view, int position) {
        selectedIndex = position;
        dialogTitleView.setText(new File(VideoStorage.thumbnails.get(position).filePath).getName());
        menuDialog.show();
    }

    /** A long press on a row or thumbnail starts the selection mode with that video selected. */
    @Override
    public void onItemLongClick(View view, int position) {
        adapter.selectionMode = true;
        adapter.selectedItems.put(position, true);
        adapter.notifyDataSetChanged();
        invalidateOptionsMenu();
    }

    /** A tap on a row, thumbnail or checkbox: toggles it in selection mode, else plays the hidden copy. */
    @Override
    public void onItemClick(View view, int position) {
        if (adapter.selectionMode) {
            // Unselected rows lose their key, because getSelectedPositions counts every key.
            if (adapter.selectedItems.get(position, false)) {
                adapter.selectedItems.delete(position);
            } else {
                adapter.selectedItems.put(position, true);
            }
            adapter.notifyDataSetChanged();
            return;
        }
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.setData(Uri.fromFile(new File(VideoStorage.thumbnails.get(position).thumbnailPath)));
        startActivity(intent);
    }

    /** Unhide in the row menu. */
    @Override
    public void onClick(View v) {
        menuDialog.dismiss();
        showConfirm(dialogTitleView.getText());
    }

    public void showConfirm(CharSequence what) {
        warningText.setText(getString(R.string.confirm_unhide, what));
        confirmDialog.show();
    }

    /** Clears the selection and shows the menu buttons again. */
    public void leaveSelection() {
        adapter.selectionMode = false;
        adapter.selectedItems.clear();
        adapter.notifyDataSetChanged();
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_private_folder, menu);
        menu.findItem(R.id.menu_unhide).setVisible(adapter.selectionMode);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_unhide) {
            if (adapter.getSelectedCount() > 0) {
                showConfirm(getString(R.string.selected_videos, adapter.getSelectedCount()));
            }
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Back leaves the selection mode first, then the screen. */
    @Override
    public void onBackPressed() {
        if (adapter.selectionMode) {
            leaveSelection();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Moves the chosen hidden copies back to their original paths, drops their rows and reloads
     * the list. It acts on the selected rows in selection mode, else on the row whose menu was
     * opened; the confirm button passes null, as nothing else is needed.
     */
    public class FolderTask extends AsyncTask<Void, Void, Void> {
        public final List<Folder> folders = new ArrayList<>();

        public FolderTask(Void unused) {
            if (adapter.selectionMode) {
                for (int position : adapter.getSelectedPositions()) {
                    folders.add(VideoStorage.thumbnails.get(position));
                }
            } else {
                folders.add(VideoStorage.thumbnails.get(selectedIndex));
            }
        }

        @Override
        public Void doInBackground(Void... params) {
            PrivateMediaDatabase database = new PrivateMediaDatabase(PrivateFolderActivity.this);
            for (Folder folder : folders) {
                File original = new File(folder.filePath);
                if (new File(folder.thumbnailPath).renameTo(original)) {
                    database.deleteMedia(folder.mediaId);
                    // Has the media store index the file again, so the library lists it.
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{original.getAbsolutePath()}, null, null);
                }
            }
            database.close();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            loadVideos();
            leaveSelection();
        }
    }
}
