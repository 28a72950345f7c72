/*
 * Pages of the full view: each page is inflated from page_full_view and shows the file at its
 * position either in the VideoView or in the ImageView, hiding the other. The page view is both
 * what goes into the pager's container and the key object the pager hands back to destroyItem and
 * isViewFromObject.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import java.io.File;
import java.util.List;

import app.util.AppHelper;

/**
 * One page per file: an image fills the page, a ".mp4" video plays in a VideoView with controls.
 */
public class FullViewAdapter extends PagerAdapter {
    public final Activity activity;
    public final List<File> files;

    public FullViewAdapter(Activity activity, List<File> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public int getCount() {
        // The count follows the list passed in, so pages track that list's size.
        return files.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = activity.getLayoutInflater().inflate(R.layout.page_full_view, container, false);
        ImageView image = page.findViewById(R.id.full_image);
        VideoView video = page.findViewById(R.id.full_video);
        File file = files.get(position);
        // The choice rests on the file name only; the file's content is not read.
        if (file.getName().contains(".mp4")) {
            image.setVisibility(View.GONE);
            MediaController controller = new MediaController(activity);
            // The controls are anchored to the video so they appear over it, and playback starts
            // as soon as the page is built.
            controller.setAnchorView(video);
            video.setMediaController(controller);
            video.setVideoPath(file.getPath());
            video.start();
        } else {
            video.setVisibility(View.GONE);
            AppHelper.imageLoader(activity).load(file).into(image);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so the key is matched by identity.
        return view == object;
    }

    /** Pages are built again after a file is deleted, so the pager shows what is left. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
