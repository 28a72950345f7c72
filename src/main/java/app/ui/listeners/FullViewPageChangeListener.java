/*
 * Keeps FullViewActivity.currentPosition equal to the ViewPager page last selected; the delete,
 * download and share listeners read that field to pick their file. Scroll callbacks do nothing.
 */
package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FullViewActivity;

public class FullViewPageChangeListener implements ViewPager.OnPageChangeListener {
    public final FullViewActivity activity;

    public FullViewPageChangeListener(FullViewActivity activity) {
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
        // Written on every selection, so it always holds the index of the most recently selected
        // page.
        activity.currentPosition = position;
        System.out.println("Current position==" + activity.currentPosition);
    }
}
