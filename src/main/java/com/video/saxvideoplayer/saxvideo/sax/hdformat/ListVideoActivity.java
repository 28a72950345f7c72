/*
 * Screen that lists the videos of one folder, chosen by the bucketID and bucketName extras, with a
 * per-video menu for properties, rename, share, delete and moving into a private store.
 * LoadVideosTask refills the shared static VideoStorage.privateVideos with the items from
 * VideoStorage.videos whose bucketId matches, then attaches a new VideoListAdapter. Opening a
 * row's menu stores its position in selectedIndex, which the dialog actions and the delete and
 * move tasks later use to look the item up in privateVideos. When deletion or moving succeeds, the
 * item is removed from both lists. The interstitial is reloaded on every resume and shown after
 * each menu action except share.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import dmax.dialog.SpotsDialog;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppHelper;
import app.ui.video.adapter.VideoListAdapter;
import app.video.storage.MediaFileHelper;
import app.video.storage.VideoStorage;
import app.video.storage.PrivateMediaDatabase;
import app.video.storage.RandomStringGenerator;
import app.ui.handlers.ListVideoRefreshListener;
import app.ui.handlers.ListVideoLoadListener;
import app.ui.handlers.ListVideoSelectListener;
import app.ui.handlers.ListVideoRenameListener;
import app.ui.handlers.ListVideoTapListener;
import app.ui.handlers.ListVideoAdListener;
import app.ui.handlers.HostActivity;
import app.ui.handlers.ThemeHelper;
import app.video.model.MediaItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ListVideoActivity extends AppCompatActivity
        implements VideoListAdapter.VideoActionListener, View.OnClickListener {
    public AdView adView;
    public Dialog menuDialog, actionDialog;
    public TextView dialogTitleView;
    public InterstitialAd interstitialAd;
    public SpotsDialog loadingDialog;
    /**
     * Static; MoveToPrivateTask.onPreExecute replaces it with the keys of the adapter's current
     * selection.
     */
    public static List<Integer> selectedPositions;
    /**
     * Static and replaced on every LoadVideosTask run; the delete and move tasks call
     * notifyDataSetChanged on whichever adapter it holds when they finish.
     */
    public static VideoListAdapter videoAdapter;
    /**
     * Assigned in onCreate and cleared in onDestroy only while it still refers to this instance.
     */
    public static VideoListAdapter.VideoActionListener activityListener;
    public RecyclerView videoRecyclerView;
    /**
     * Index into VideoStorage.privateVideos of the row whose menu was opened last. It is set by
     * onMenuClick and read by onClick and both tasks.
     */
    public int selectedIndex;
    public String bucketId, bucketName;

    @Override
    public void onItemClick(View view, int position, MediaItem item) {

        // getPreferences opens this activity's own private file. The tapped item is stored there
        // as Gson JSON under MyObject.
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(item);
        prefsEditor.putString("MyObject", json);
        // The folder's video count is stored as a string, e.g. "12" for twelve items. commit()
        // writes synchronously, so the values are saved before the player starts.
        prefsEditor.putString("folderItem", String.valueOf(VideoStorage.privateVideos.size()));
        prefsEditor.commit();


        Intent videoPlayIntent = new Intent(ListVideoActivity.this, VideoPlayerActivity.class);
        // The player reads VideoStorage.videos, so it gets the tapped item's index in that list.
        videoPlayIntent.putExtra("INT_VIDEO_POSITION", VideoStorage.videos.indexOf(item));
        startActivity(videoPlayIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The theme colours are not assigned here; they are read as ThemeHelper's static fields
        // currently hold them.
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        }
        setContentView(R.layout.activity_list_video);
        adView = (AdView) findViewById(R.id.adView2);
 		AppHelper.loadBanner(this, adView);

        // bucketId is dereferenced inside LoadVideosTask, so this extra must be present.
        this.bucketId = getIntent().getStringExtra("bucketID");
        this.bucketName = getIntent().getStringExtra("bucketName");

        // The menu dialog is built once and reused; each menu tap only changes its title and shows
        // it.
        menuDialog = new Dialog(this, R.style.CustomDialog);
        menuDialog.setContentView(R.layout.layout_menu_video);
        dialogTitleView = (TextView) menuDialog.findViewById(R.id.txtDialogTitle);

        // All five menu rows are routed to this activity's onClick, which switches on the view id.
        menuDialog.findViewById(R.id.llDialogPrivate).setOnClickListener(this);
        menuDialog.findViewById(R.id.llDialogDelete).setOnClickListener(this);
        menuDialog.findViewById(R.id.llDialogShare).setOnClickListener(this);
        menuDialog.findViewById(R.id.llDialogRename).setOnClickListener(this);
        menuDialog.findViewById(R.id.llDialogProperties).setOnClickListener(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just been called, so getSupportActionBar returns the toolbar's
        // action bar here.
        getSupportActionBar().setTitle(bucketName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activityListener = this;

        Log.e("IDDD", bucketId);
        Log.e("IDDD", bucketName);

        videoRecyclerView = (RecyclerView) findViewById(R.id.rvVideo);

        // Only MoveToPrivateTask shows this dialog.
        loadingDialog = new SpotsDialog(this, "Please Wait...", R.style.CustomSpotDialog);
        // The list stays empty until onPostExecute attaches the adapter.
        new LoadVideosTask().execute();

        new HostActivity();


    }

    /**
     * Collects the videos of the selected folder and shows them in the list
     */
    public class LoadVideosTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // privateVideos is a shared static list reused for each folder. It is cleared on the
            // UI thread before the background filter, so afterwards it holds only this folder's
            // videos. Every row index on this screen (selectedIndex) refers to this list.
            VideoStorage.privateVideos.clear();


        }

        @Override
        public Void doInBackground(Void... params) {
            // This runs off the UI thread and only adds matches. Because bucketId is the receiver
            // of equals, an item whose bucketId is null simply does not match.
            for (MediaItem item : VideoStorage.videos) {
                if (bucketId.equals(item.bucketId)) {
                    VideoStorage.privateVideos.add(item);
                }
            }
            // Initialisation happens on the background thread, after filtering and before the
            // adapter is created.
            MediaFileHelper.init(getApplicationContext());
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The adapter is created only after filtering has finished, and it is published
            // through the static field.
            videoAdapter = new VideoListAdapter(ListVideoActivity.this);
            videoRecyclerView.setAdapter(videoAdapter);
        }


    }


    /**
     * Deletes the selected video and refreshes the list
     */
    public class DeleteVideoTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(Void... params) {
            try {
                // selectedIndex is copied once, so the get and the later remove use the same
                // position even if the field changes meanwhile.
                int currentIndex = selectedIndex;
                MediaItem item = VideoStorage.privateVideos.get(currentIndex);
                // Both lists change only when deleteVideo reports success. Any exception, such as
                // an index out of range, ends in false.
                if (MediaFileHelper.deleteVideo(ListVideoActivity.this, item.id, item.path)) {
                    // An int argument removes by position from privateVideos; the next line
                    // removes by object from videos.
                    VideoStorage.privateVideos.remove(currentIndex);
                    VideoStorage.videos.remove(item);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void onPostExecute(Boolean deleted) {
            super.onPostExecute(deleted);

            // actionMode is static on HostActivity and may be null when no selection mode is
            // active.
            if (HostActivity.actionMode != null) {
                HostActivity.actionMode.finish();
            }

            // The toast reflects the value returned from doInBackground.
            Toast.makeText(ListVideoActivity.this, deleted ? "Delete successful" : "Delete failed", Toast.LENGTH_LONG).show();
            videoAdapter.notifyDataSetChanged();
            if (videoAdapter != null) {
                videoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies the selected video to a randomly named file in the same folder,
     * deletes the original and records the copy in the private store
     */
    public class MoveToPrivateTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Opened in onPreExecute and closed in onPostExecute, both of which run on the UI thread.
         */
        public PrivateMediaDatabase privateStore;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            privateStore = new PrivateMediaDatabase(ListVideoActivity.this);
 
            VideoListAdapter videoListAdapter = videoAdapter;

            if (videoListAdapter == null) {
                throw null;
            }
            // Copies each key of selectedItems by walking keyAt from 0 to size() - 1, so two
            // selected keys give a list of those two keys.
            List<Integer> positions = new ArrayList<>(videoListAdapter.selectedItems.size());
            for (int i = 0; i < videoListAdapter.selectedItems.size(); i = i + 1) {
                positions.add(videoListAdapter.selectedItems.keyAt(i));
            }
            MediaFileHelper.log(String.valueOf(positions.size()));

            ListVideoActivity.selectedPositions = positions;
            // The dialog cannot be dismissed by touching outside it or by Back, so it stays until
            // onPostExecute dismisses it.
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }



        @Override
        public Boolean doInBackground(Void... params) {
            try {
                int currentIndex = selectedIndex;
                MediaItem item = VideoStorage.privateVideos.get(currentIndex);
                File currentFile = new File(item.path);
                // The new name is a 30-character string from RandomStringGenerator, with no
                // extension, in the same directory as the original.
                String newFileName = new RandomStringGenerator(30).nextString();
                File newFile = new File(currentFile.getParent(), newFileName);

                // The original is deleted only after copyFile reports success and the new file
                // exists. A failed copy therefore leaves the original untouched.
                boolean success = MediaFileHelper.copyFile(currentFile.getAbsolutePath(), newFile.getAbsolutePath());
                if (success && newFile.exists()) {
                    if (MediaFileHelper.deleteVideo(ListVideoActivity.this, item.id, item.path)) {
                        // The private record pairs the item with the new path and is written only
                        // once the original has been deleted.
                        privateStore.insertMedia(item, newFile.getAbsolutePath());
                        VideoStorage.privateVideos.remove(currentIndex);
                        VideoStorage.videos.remove(item);
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void onPostExecute(Boolean moved) {
            super.onPostExecute(moved);
 
            // The loading dialog shown in onPreExecute is dismissed first, whatever the result.
            AppHelper.dismiss(ListVideoActivity.this.loadingDialog);
            // Closes the store opened in onPreExecute.
            privateStore.close();
            if (HostActivity.actionMode != null){
                HostActivity.actionMode.finish();
            }

           
            Toast.makeText(ListVideoActivity.this, moved ? "Added to private" : "Could not add to private", Toast.LENGTH_SHORT).show();
            videoAdapter.notifyDataSetChanged();

        }
    }

    // Methods Which are Use For Dialog Menu click Here
    @Override
    public void onMenuClick(View view, int position) {

        selectedIndex = position;
        MediaItem item = VideoStorage.privateVideos.get(selectedIndex);
        // Only the last path segment is shown as the dialog title.
        String filename = new File(item.path).getName();
        dialogTitleView = (TextView) menuDialog.findViewById(R.id.txtDialogTitle);
        dialogTitleView.setText(filename);
        menuDialog.show();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

  

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llDialogProperties: {
                menuDialog.dismiss();

                // Full month name, day, year and 12-hour time with AM/PM, formatted in the
                // device's default locale.
                SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy hh:mm:ss a", Locale.getDefault());

                MediaItem item = VideoStorage.privateVideos.get(selectedIndex);
                // Each action builds a new dialog and stores it in actionDialog, replacing any
                // earlier one.
                actionDialog = new Dialog(this, R.style.CustomDialog);
                actionDialog.setContentView(R.layout.dialog_video_detail);
                File propertiesFile = new File(item.path);

                ((TextView) actionDialog.findViewById(R.id.txtTitle)).setText(propertiesFile.getName());
                ((TextView) actionDialog.findViewById(R.id.txtSize)).setText(MediaFileHelper.formatSize(item.size));
                ((TextView) actionDialog.findViewById(R.id.txtDuration)).setText(MediaFileHelper.formatDuration(item.duration, false));
                ((TextView) actionDialog.findViewById(R.id.txtResolution)).setText(item.resolution);
                ((TextView) actionDialog.findViewById(R.id.txtType)).setText(item.mimeType);
                ((TextView) actionDialog.findViewById(R.id.txtDate)).setText(formatter.format(new Date(item.date)));
                ((TextView) actionDialog.findViewById(R.id.txtLocation)).setText(item.path);

                // Closing the properties dialog is left to ListVideoTapListener, which receives
                // this activity.
                actionDialog.findViewById(R.id.txtDialogClose).setOnClickListener(new ListVideoTapListener(this));
                actionDialog.show();
                break;
            }
            case R.id.llDialogRename: {
                menuDialog.dismiss();
                MediaItem item = VideoStorage.privateVideos.get(selectedIndex);

                actionDialog = new Dialog(this, R.style.CustomDialog);
                actionDialog.setContentView(R.layout.dialog_rename);

                final EditText txtRename = (EditText) actionDialog.findViewById(R.id.txtRename);

                try {
                    final File currentFile = new File(item.path);
                    String currentFileName = currentFile.getName();
                    // Strips the last extension: "clip.mp4" gives "clip" and "a.b.mp4" gives
                    // "a.b". A name with no dot is kept whole.
                    if (currentFileName.contains(".")) {
                        currentFileName = currentFileName.substring(0, currentFileName.lastIndexOf("."));
                    }

                    txtRename.setText(currentFileName);
                    // Puts the cursor at the end of the name without the extension.
                    txtRename.setSelection(currentFileName.length());
                    actionDialog.findViewById(R.id.txtDialogCancel).setOnClickListener(new ListVideoSelectListener(this));
                    // The confirm handler receives the edit field, the item and its current File.
                    actionDialog.findViewById(R.id.txtDialogConfirm)
                            .setOnClickListener(new ListVideoRenameListener(this, txtRename, item, currentFile));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                actionDialog.show();
                break;
            }
            case R.id.llDialogShare: {
                menuDialog.dismiss();
                try {
                    MediaItem item = VideoStorage.privateVideos.get(selectedIndex);
                    File file = new File(item.path);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    // FileProvider turns the path into a content URI under the authority
                    // packageName + ".provider". getUriForFile throws when the file lies outside
                    // the provider's configured paths, and the catch turns that into a toast.
                    Uri videoURI = androidx.core.content.FileProvider.getUriForFile(getApplicationContext(),
                            getPackageName() + ".provider", file);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                    startActivity(Intent.createChooser(shareIntent, "Share"));
                } catch (Exception ex) {
                    Toast.makeText(this, "Share failed", Toast.LENGTH_SHORT).show();
                }
                // return rather than break, so sharing never reaches showInterstitialAd.
                return;
            }
            case R.id.llDialogDelete: {
                menuDialog.dismiss();
                actionDialog = new Dialog(this, R.style.CustomDialog);
                actionDialog.setContentView(R.layout.dialog_delete_video);

                TextView txtWarning = (TextView) actionDialog.findViewById(R.id.txtWarning);
                // String.format with no arguments returns the resource text with escapes resolved,
                // so %% becomes %. The file name is appended after that text.
                txtWarning.setText(String.format(getResources().getString(R.string.confirm_delete_dialog))
                        + new File(VideoStorage.privateVideos.get(selectedIndex).path).getName());

                // Both buttons are handled by listener classes that receive this activity.
                actionDialog.findViewById(R.id.txtDialogCancel).setOnClickListener(new ListVideoRefreshListener(this));
                actionDialog.findViewById(R.id.txtDialogConfirm).setOnClickListener(new ListVideoLoadListener(this));

                actionDialog.show();
                break;
            }
            case R.id.llDialogPrivate: {
                menuDialog.dismiss();
                // The move acts on the row in selectedIndex.
                new MoveToPrivateTask().execute();
                break;
            }

            default:
                // Unknown ids return before the interstitial is shown.
                return;
        }

        // Reached after the properties, rename, delete and private actions.
        showInterstitialAd();
    }

    /** The toolbar's Up arrow goes back. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showInterstitialAd() {
        // Shown only when an instance exists and isLoaded() reports true; otherwise the call just
        // logs.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Built with the activity context, and a new instance on every resume, so any ad loaded
        // earlier is no longer referenced.
        interstitialAd = new InterstitialAd(ListVideoActivity.this);
        interstitialAd.setAdUnitId(ListVideoActivity.this.getString(R.string.interestial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new ListVideoAdListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points here, so another open folder screen keeps its own.
        if (activityListener == this) {
            activityListener = null;
        }
    }

}
