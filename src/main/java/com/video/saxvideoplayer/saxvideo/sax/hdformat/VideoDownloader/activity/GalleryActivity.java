package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import android.os.Build;
import android.os.Bundle;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.adapter.MediaTabsAdapter;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util.FileActions;

import app.databinding.TabsBindingBase;
import app.ui.handlers.ThemeHelper;
import app.ui.listeners.GalleryAdClickListener;
import app.ui.listeners.GalleryPageChangeListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Gallery: tabs of the images and videos saved into the app's download folder. A tap opens the
 * full view.
 */
public class GalleryActivity extends AppCompatActivity {
    public TabsBindingBase binding;
    public MediaTabsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        }
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_tabs);
        binding.titleText.setText(R.string.media_gallery_title);
        binding.backButton.setOnClickListener(new GalleryAdClickListener(this));
        adapter = new MediaTabsAdapter(this, false);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /** Lists the saved files again, so a file deleted in the full view is gone on return. */
    @Override
    public void onResume() {
        super.onResume();
        adapter.load(FileActions.folder(false), FileActions.folder(true));
    }
}
