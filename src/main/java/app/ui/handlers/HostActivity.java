package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.ListVideoActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.MainActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoPlayerActivity;

import app.ui.video.adapter.SelectableAdapter;
import app.ui.video.adapter.VideoAdapter;
import app.video.model.Album;
import app.video.model.MediaItem;
import app.video.storage.AlbumNameComparator;
import app.video.storage.FileNameComparator;
import app.video.storage.VideoStorage;
import app.video.storage.ViewFader;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The library that MainActivity shows in frame_container: the device's videos from the media
 * store, listed by folder or all together. Despite its name it is a fragment.
 */
public class HostActivity extends Fragment implements MainActivity.FragmentHost, VideoAdapter.VideoActionHandler,
        SelectableAdapter.ItemActionListener, View.OnClickListener, ActionMode.Callback {

    /**
     * The fragment on screen. Set when its views are made, not in the constructor, because
     * ListVideoActivity also creates one that is never shown.
     */
    public static HostActivity instance;
    /** The folder search box in MainActivity's toolbar; GONE until the search opens. */
    public static View searchContainer;
    /** The video selection mode, or null. */
    public static ActionMode actionMode;
    /** Positions in VideoStorage.videos selected when a selection action was chosen. */
    public static List<Integer> selectedIndexes = new ArrayList<>();
    /** Adapter of the list of all videos. */
    public static VideoAdapter videoFragment;

    /** Adapter of the folder list. */
    public SelectableAdapter folderFragment;
    public Toolbar toolbar;
    public View titleView;
    public TextView titleText;
    public EditText searchInput;
    public boolean searchVisible;
    /** Set while the search filters the folders. */
    public boolean folderMode;
    /** Row menu of a folder or a video; actionDialog is the dialog opened from it. */
    public Dialog menuDialog, actionDialog;
    /** Confirm dialog closed by the click listeners that take this fragment; this screen opens none. */
    public Dialog dialog;
    public TextView dialogTitleView;
    /** Row whose menu is open: an index into VideoStorage.albums or VideoStorage.videos. */
    public int selectedPosition;
    public RecyclerView folderList, videoList;
    public TextView emptyText, folderTab, videoTab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        setHasOptionsMenu(true);
        Activity activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_library, container, false);

        // The title and the search box live in the activity's toolbar.
        activity.getActionBar().setDisplayShowTitleEnabled(false);
        toolbar = activity.findViewById(R.id.toolbar);
        titleView = activity.findViewById(R.id.titleView);
        titleText = activity.findViewById(R.id.titleText);
        searchContainer = activity.findViewById(R.id.searchContainer);
        searchInput = activity.findViewById(R.id.txtSearchFolder);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                folderFragment.filter = s.toString();
                folderFragment.notifyDataSetChanged();
            }
        });

        folderFragment = new SelectableAdapter(activity);
        folderList = view.findViewById(R.id.rvFolder);
        folderList.setLayoutManager(new LinearLayoutManager(activity));
        folderList.setAdapter(folderFragment);
        videoFragment = new VideoAdapter(activity);
        videoList = view.findViewById(R.id.rvVideos);
        videoList.setLayoutManager(new LinearLayoutManager(activity));
        videoList.setAdapter(videoFragment);
        emptyText = view.findViewById(R.id.txtEmpty);
        folderTab = view.findViewById(R.id.tabFolders);
        videoTab = view.findViewById(R.id.tabVideos);
        folderTab.setOnClickListener(this);
        videoTab.setOnClickListener(this);

        menuDialog = new Dialog(activity, R.style.CustomDialog);
        menuDialog.setContentView(R.layout.layout_menu_video);
        dialogTitleView = menuDialog.findViewById(R.id.txtDialogTitle);
        // Only renaming is offered here; the folder screen has the other actions.
        for (int id : new int[]{R.id.llDialogProperties, R.id.llDialogShare, R.id.llDialogDelete, R.id.llDialogPrivate}) {
            menuDialog.findViewById(id).setVisibility(View.GONE);
        }
        menuDialog.findViewById(R.id.llDialogRename).setOnClickListener(this);
        showVideos(false);
        return view;
    }

    /** Reads the media store again on every return, as other screens change or replace the lists. */
    @Override
    public void onResume() {
        super.onResume();
        new LoadListTask().execute();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_library, menu);
    }

    /** MainActivity closes the search and then invalidates the menu: every folder shows again. */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (!searchVisible && searchInput.length() > 0) {
            searchInput.setText("");
        }
        menu.findItem(R.id.menu_find_folder).setVisible(!searchVisible);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_find_folder) {
            showVideos(false);
            searchInput.setText("");
            ViewFader.crossFade(searchContainer, titleView, 150);
            searchVisible = true;
            folderMode = true;
            // The toolbar becomes the action bar again, which takes its button back from the drawer
            // toggle: the tap reaches MainActivity as android.R.id.home and closes the search.
            ((MainActivity) getActivity()).setSupportActionBar(toolbar);
            getActivity().getActionBar().setDisplayShowTitleEnabled(false);
            searchInput.requestFocus();
            getActivity().invalidateOptionsMenu();
            return true;
        }
        if (item.getItemId() == R.id.menu_select_videos) {
            showVideos(true);
            if (actionMode == null) {
                actionMode = getActivity().startActionMode(this);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows the list of all videos, or the folder list. */
    public void showVideos(boolean videos) {
        videoList.setVisibility(videos ? View.VISIBLE : View.GONE);
        folderList.setVisibility(videos ? View.GONE : View.VISIBLE);
        videoTab.setAlpha(videos ? 1f : 0.5f);
        folderTab.setAlpha(videos ? 0.5f : 1f);
        titleText.setText(videos ? R.string.library_videos : R.string.folders);
    }

    @Override
    public void onClick(View view) {
        if (view == folderTab || view == videoTab) {
            showVideos(view == videoTab);
        } else if (view.getId() == R.id.llDialogRename) {
            menuDialog.dismiss();
            if (videoList.getVisibility() == View.VISIBLE) {
                MediaItem item = VideoStorage.videos.get(selectedPosition);
                File file = new File(item.path);
                EditText input = showRenameDialog(baseName(file), new FragmentNavListener(this));
                actionDialog.findViewById(R.id.txtDialogConfirm).setOnClickListener(new VideoRenameListener(this, input, item, file));
            } else {
                Album album = VideoStorage.albums.get(selectedPosition);
                EditText input = showRenameDialog(album.name, new FragmentActionListener(this));
                actionDialog.findViewById(R.id.txtDialogConfirm).setOnClickListener(new FolderRenameListener(this, input, album.path));
            }
        }
    }

    /** Opens dialog_rename as actionDialog with the name filled in; the caller sets the confirm. */
    private EditText showRenameDialog(String name, View.OnClickListener cancel) {
        actionDialog = new Dialog(getActivity(), R.style.CustomDialog);
        actionDialog.setContentView(R.layout.dialog_rename);
        EditText input = actionDialog.findViewById(R.id.txtRename);
        input.setText(name);
        input.setSelection(name.length());
        actionDialog.findViewById(R.id.txtDialogCancel).setOnClickListener(cancel);
        actionDialog.show();
        return input;
    }

    /** The file name without its extension; a name with no dot is kept whole. */
    private static String baseName(File file) {
        return file.getName().contains(".") ? file.getName().substring(0, file.getName().lastIndexOf('.')) : file.getName();
    }

    /** A folder tap opens its videos. */
    public void onItemClick(View view, int position) {
        Album album = VideoStorage.albums.get(position);
        Intent intent = new Intent(getActivity(), ListVideoActivity.class);
        intent.putExtra("bucketID", album.bucketId);
        intent.putExtra("bucketName", album.name);
        startActivity(intent);
    }

    /** A video tap plays it from the list of all videos, or in selection mode selects it. */
    public void onItemClick(View view, int position, MediaItem item) {
        if (!videoFragment.selectionMode) {
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra("INT_VIDEO_POSITION", position);
            startActivity(intent);
            return;
        }
        // Deselecting deletes the key, since the adapter counts every stored key as selected.
        if (videoFragment.selectedItems.get(position)) {
            videoFragment.selectedItems.delete(position);
        } else {
            videoFragment.selectedItems.put(position, true);
        }
        videoFragment.notifyDataSetChanged();
        actionMode.setTitle(getResources().getString(R.string.library_selected, videoFragment.getSelectedCount()));
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_video_selection, menu);
        mode.setTitle(getResources().getString(R.string.library_selected, 0));
        videoFragment.selectionMode = true;
        videoFragment.notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    /** Rename acts on the first selected video. */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        selectedIndexes = videoFragment.getSelectedItems();
        if (menuItem.getItemId() != R.id.menu_rename_selected || selectedIndexes.isEmpty()) {
            return false;
        }
        MediaItem item = VideoStorage.videos.get(selectedIndexes.get(0));
        File file = new File(item.path);
        EditText input = showRenameDialog(baseName(file), new FragmentSelectListener(this));
        actionDialog.findViewById(R.id.txtDialogConfirm).setOnClickListener(new FragmentRenameListener(this, input, file, item));
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        videoFragment.selectionMode = false;
        videoFragment.selectedItems.clear();
        videoFragment.notifyDataSetChanged();
    }

    /**
     * Reads the device's videos from the media store into VideoStorage.videos (by file name) and
     * VideoStorage.albums (one per bucket, by name), then shows them.
     */
    public class LoadListTask extends AsyncTask<Void, Void, Void> {
        private final Context context = getActivity().getApplicationContext();
        private final ArrayList<MediaItem> videos = new ArrayList<>();
        private final ArrayList<Album> albums = new ArrayList<>();

        @Override
        public Void doInBackground(Void... params) {
            String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DURATION, MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.DATE_TAKEN,
                    MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.MIME_TYPE};
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            Map<String, Album> byBucket = new HashMap<>();
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    MediaItem item = new MediaItem(cursor.getString(1));
                    item.id = cursor.getInt(0);
                    item.size = cursor.getLong(2);
                    item.duration = cursor.getLong(3);
                    item.resolution = cursor.getString(4);
                    item.dateTaken = cursor.getLong(5);
                    item.date = item.dateTaken;
                    // date_modified is in seconds.
                    item.dateModified = format.format(new Date(cursor.getLong(6) * 1000));
                    item.bucketId = cursor.getString(7);
                    item.bucketDisplayName = cursor.getString(8);
                    item.mimeType = cursor.getString(9);
                    videos.add(item);

                    Album album = byBucket.get(item.bucketId);
                    if (album == null) {
                        album = new Album();
                        album.bucketId = item.bucketId;
                        album.name = item.bucketDisplayName;
                        album.path = new File(item.path).getParent();
                        byBucket.put(item.bucketId, album);
                        albums.add(album);
                    }
                    album.count++;
                }
            }
            Collections.sort(videos, new FileNameComparator());
            Collections.sort(albums, new AlbumNameComparator());
            return null;
        }

        /** The shared lists change here, on the main thread, so the adapters never see them half filled. */
        @Override
        public void onPostExecute(Void result) {
            VideoStorage.videos.clear();
            VideoStorage.videos.addAll(videos);
            VideoStorage.albums.clear();
            VideoStorage.albums.addAll(albums);
            videoFragment.notifyDataSetChanged();
            folderFragment.notifyDataSetChanged();
            emptyText.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** A new read of the media store, after a folder rename moved its videos. */
    public class ScanTask extends LoadListTask {
    }

    /** A read of the media store, as on start. */
    public class StartTask extends LoadListTask {
    }

    /** A read of the media store, to bring the lists in line with storage. */
    public class SyncTask extends LoadListTask {
    }
}
