/*
 * Saves the frame the player is showing as a PNG picture. getVideoFrame opens the current playlist
 * entry with MediaMetadataRetriever and decodes the frame at the player's position. onClick writes
 * that frame to the file the activity provides, toasts the file's path and asks the media scanner
 * to index it.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoPlayerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FrameCaptureListener implements View.OnClickListener {

    public final VideoPlayerActivity activity;

    public FrameCaptureListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns null when the path can't be opened or decoding throws; the retriever is released on
     * every path out.
     */
    private Bitmap getVideoFrame() {
        String videoPath = activity.playlist.get(activity.currentIndex).path;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap;
        try {
            retriever.setDataSource(videoPath);
            Log.d("df", "getVidecsoFrame: " + retriever.getFrameAtTime());
            Log.d("progress", "getVidecsoFrame: " + activity.player.getPosition());
            // getFrameAtTime takes microseconds and the player position is used as milliseconds:
            // 2500 ms becomes 2,500,000 µs.
            bitmap = retriever.getFrameAtTime(activity.player.getPosition() * 1000L);
        } catch (IllegalArgumentException ex) {
            bitmap = null;
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            bitmap = null;
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;

    }

    @Override
    public void onClick(View v) {
        Bitmap frame = getVideoFrame();
        File file = activity.createScreenshotFile();
        // No frame, or no Pictures folder to write to: nothing is saved.
        if (frame == null || file == null) return;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 90 does not change the output.
            frame.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            Toast.makeText(activity.context, "Image stored at " + file, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // Saving the frame failed: the user is told, and the broken file is not scanned.
            Toast.makeText(activity.context, "Image could not be stored", Toast.LENGTH_SHORT).show();
            return;
        }

        // Runs only after a successful write; no callback is given, so the scan result is not
        // reported.
        MediaScannerConnection.scanFile(activity.context, new String[]{file.getPath()}, new String[]{"image/*"}, null);
    }
}
