/*
 * Backs the two-tab pager of the gallery and status screens. load() gathers the files of the given
 * folders, sorts them newest first, splits them into the images and videos lists and calls
 * notifyDataSetChanged, which rebuilds both tab pages. Each page is a GridView whose inner adapter
 * reads its tab's list; a tap passes that list, the tapped index and the statuses flag to
 * FullViewActivity.open. Until load() runs both grids are empty and show their empty views.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FullViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.AppHelper;

/**
 * Two tab pages, the images and the videos of one folder, each a grid of thumbnails. A tap opens
 * the tapped file in FullViewActivity, with the other files of its tab to swipe through.
 */
public class MediaTabsAdapter extends PagerAdapter {
    public final Activity activity;
    /** True for WhatsApp statuses, which the full view can save. */
    public final boolean statuses;
    /**
     * The lists are final and cleared on each load, so page 1 always holds the very object in
     * videos and the identity check in getView works.
     */
    public final List<File> images = new ArrayList<>();
    public final List<File> videos = new ArrayList<>();

    public MediaTabsAdapter(Activity activity, boolean statuses) {
        this.activity = activity;
        this.statuses = statuses;
    }

    /** Lists the folders again, newest first: ".mp4" files are videos, jpg/jpeg/png images. */
    public void load(File... folders) {
        List<File> found = new ArrayList<>();
        for (File folder : folders) {
            // listFiles gives null for a folder that is missing or unreadable; such a folder adds
            // nothing instead of failing.
            File[] files = folder.listFiles();
            if (files != null) {
                found.addAll(Arrays.asList(files));
            }
        }
        // Newest first: files modified at 100, 300 and 200 come out as 300, 200, 100; Long.compare
        // avoids the overflow a subtraction of longs cast to int could give.
        found.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        images.clear();
        videos.clear();
        for (File file : found) {
            String name = file.getName();
            // The suffix test is case-sensitive, so "CLIP.MP4" or a ".gif" lands in neither list
            // and is not shown.
            if (name.endsWith(".mp4")) {
                videos.add(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                images.add(file);
            }
        }
        // Because getItemPosition answers POSITION_NONE, this drops and rebuilds both pages with
        // the new lists.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Fixed at two: position 0 is the images tab and 1 the videos tab, in getPageTitle and
        // instantiateItem alike.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.getString(position == 0 ? R.string.media_images : R.string.media_videos);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final List<File> files = position == 0 ? images : videos;
        View page = activity.getLayoutInflater().inflate(R.layout.page_media_grid, container, false);
        GridView grid = page.findViewById(R.id.media_grid);
        grid.setEmptyView(page.findViewById(R.id.media_empty));
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public Object getItem(int filePosition) {
                return files.get(filePosition);
            }

            @Override
            public long getItemId(int filePosition) {
                // Ids are just indexes, so they change whenever load() reorders the list.
                return filePosition;
            }

            @Override
            public View getView(int filePosition, View view, ViewGroup parent) {
                // A recycled cell is reused; thumbnail and label are set on every call so it keeps
                // nothing of the file it showed before.
                if (view == null) {
                    view = activity.getLayoutInflater().inflate(R.layout.item_media, parent, false);
                }
                AppHelper.imageLoader(activity).load(files.get(filePosition)).into((ImageView) view.findViewById(R.id.media_thumb));
                // The label marks cells of the videos tab only.
                view.findViewById(R.id.media_video_label).setVisibility(files == videos ? View.VISIBLE : View.GONE);
                return view;
            }
        });
        // filePosition indexes the same list that is handed over, so the full view opens at the
        // tapped file.
        grid.setOnItemClickListener((AdapterView<?> parent, View view, int filePosition, long id) ->
                FullViewActivity.open(activity, files, filePosition, statuses));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Pages are built again after load(), so they show the new lists. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
