package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoPlayerActivity;

import app.util.AppHelper;

import java.io.File;

/**
 * Reopens the video stored under the "lastPlayed" key from two callbacks of AdListener; the other
 * overrides have empty bodies.
 */
public class LastPlayedAdListener extends AdListener {

    public final HostActivity fragment;

    public LastPlayedAdListener(HostActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Open the last played video if it still exists
        final String videoPath = AppHelper.getPref(fragment.getActivity(), "lastPlayed");
        File lastPlayedVideo = new File(videoPath);
        if (lastPlayedVideo.exists()) {
            Intent intent = new Intent(fragment.getActivity(), VideoPlayerActivity.class);
            // The file travels only as a file URI in the intent data, not as an extra.
            intent.setData(Uri.fromFile(lastPlayedVideo));
            fragment.startActivity(intent);
        }
    }

    /**
     * Same launch as onAdFailedToLoad(int), so the video opens whichever of the two fires; keep
     * both bodies in step.
     */
    @Override
    public void onAdClosed() {
        // Open the last played video if it still exists
        final String videoPath = AppHelper.getPref(fragment.getActivity(), "lastPlayed");
        File lastPlayedVideo = new File(videoPath);
        if (lastPlayedVideo.exists()) {
            Intent intent = new Intent(fragment.getActivity(), VideoPlayerActivity.class);
            intent.setData(Uri.fromFile(lastPlayedVideo));
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClicked() {
    }
}
