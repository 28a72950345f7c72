/*
 * Page change listener for GalleryActivity in which all three callbacks are empty, so registering
 * it changes nothing; the activity field is stored but never read.
 */
package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.GalleryActivity;

public class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
    public final GalleryActivity activity;

    public GalleryPageChangeListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
