/*
 * Moves playback of the current video into PopupService and closes the player. A click is acted on
 * only while launchLock is 0. The click sets the lock, and a PopupResetTask posted two seconds
 * after every click clears it, so repeated taps within that window are ignored.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.PopupService;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoPlayerActivity;

public class PopupLaunchListener implements View.OnClickListener {

    public final VideoPlayerActivity activity;

    public PopupLaunchListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Release the launch lock again after two seconds
        new Handler().postDelayed(new PopupResetTask(activity), 2000);
        // For example, a click at 0 s sets the lock and posts a reset for 2 s. A click at 1 s is
        // ignored but posts another reset for 3 s. The reset at 2 s reopens the lock.
        if (activity.launchLock == 0) {
            activity.launchLock = 1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(activity.context)) {
                    // ask for setting
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.context.getPackageName()));
                    // Without the overlay permission the settings screen opens with request code
                    // 1234, and the player stays open.
                    activity.context.startActivityForResult(intent, 1234);
                    return;
                } else {
                    if (Settings.canDrawOverlays(activity.context)) {
                        if (activity.playlist.get(activity.currentIndex).path == null)
                            return;
                        activity.context.stopService(new Intent(activity.context, PopupService.class));
                        // The service is stopped first so a running popup starts over with the new
                        // path; the path and the position are passed through static fields of
                        // VideoPlayerActivity.
                        VideoPlayerActivity.popupVideoPath = activity.playlist.get(activity.currentIndex).path;
                        activity.context.startService(new Intent(activity.context, PopupService.class));
                        VideoPlayerActivity.popupPosition = activity.player.getPosition();
                    } else {
                        return;
                    }
                }
            } else {
                if (activity.playlist.get(activity.currentIndex).path == null)
                    return;
                activity.context.stopService(new Intent(activity.context, PopupService.class));
                VideoPlayerActivity.popupVideoPath = activity.playlist.get(activity.currentIndex).path;
                activity.context.startService(new Intent(activity.context, PopupService.class));
                VideoPlayerActivity.popupPosition = activity.player.getPosition();
            }

            activity.context.finish();
        }

    }
}
