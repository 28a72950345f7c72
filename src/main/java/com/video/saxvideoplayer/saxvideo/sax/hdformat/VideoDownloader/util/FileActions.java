package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.api.RequestHelper;

import java.io.File;

import app.video.storage.MediaFileHelper;
import io.reactivex.observers.DisposableObserver;

/**
 * The downloader's file and screen helpers. Saved files go to Download/VideoDownloader on external storage:
 * images into its Images folder, videos into its Videos folder (see folder).
 */
public class FileActions {
    private static ProgressDialog progressDialog;
    private final Context context;

    public FileActions(Context context) {
        this.context = context;
    }

    /** The folder saved videos or images go into, created when missing. */
    public static File folder(boolean isVideo) {
        File folder = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS),
                isVideo ? "VideoDownloader/Videos" : "VideoDownloader/Images");
        folder.mkdirs();
        return folder;
    }

    /** Creates the download folders. */
    public static void init() {
        folder(false);
        folder(true);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows the one progress dialog until hideProgressDialog. */
    public static void showProgressDialog(Activity activity) {
        hideProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.downloader_loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public boolean isNetworkAvailable() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Opens the app packageName, or its store page when it is not installed. */
    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        context.startActivity(intent);
    }

    /** Copies the local file into the download folder under its own name, with a toast when done. */
    public static void download(Context context, String localPath, boolean isVideo) {
        File source = new File(localPath);
        File target = new File(folder(isVideo), source.getName());
        if (MediaFileHelper.copyFile(source.getAbsolutePath(), target.getAbsolutePath())) {
            showToast(context, context.getString(R.string.downloader_saved, target.getParent()));
        } else {
            showToast(context, context.getString(R.string.downloader_failed));
        }
    }

    /** Fetches url into the download folder, named by the time (.mp4 or .jpg), with a toast when done. */
    public static void downloadUrl(final Context context, String url, boolean isVideo) {
        File target = new File(folder(isVideo), System.currentTimeMillis() + (isVideo ? ".mp4" : ".jpg"));
        RequestHelper.getInstance(context).requestFile(new DisposableObserver<File>() {
            @Override
            public void onNext(File file) {
                showToast(context, context.getString(R.string.downloader_saved, file.getParent()));
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                showToast(context, context.getString(R.string.downloader_failed));
            }

            @Override
            public void onComplete() {
            }
        }, url, target);
    }

    public static void shareVideo(Context context, String path) {
        share(context, path, "video/*");
    }

    public static void shareImage(Context context, String path) {
        share(context, path, "image/*");
    }

    /** A share chooser for the file, read through the app's file provider. */
    private static void share(Context context, String path, String type) {
        Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.downloader_share)));
    }
}
