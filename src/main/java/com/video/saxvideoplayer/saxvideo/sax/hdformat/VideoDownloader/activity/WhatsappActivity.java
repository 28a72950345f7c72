package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.adapter.MediaTabsAdapter;

import java.io.File;

import app.databinding.TabsBindingBase;
import app.ui.handlers.ThemeHelper;
import app.ui.listeners.WhatsappAdClickListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * WhatsApp statuses: tabs of the images and videos in WhatsApp's status folder on external
 * storage. A tap opens the full view, where a status can be saved.
 */
public class WhatsappActivity extends AppCompatActivity {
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
        binding.titleText.setText(R.string.media_whatsapp_title);
        binding.backButton.setOnClickListener(new WhatsappAdClickListener(this));
        adapter = new MediaTabsAdapter(this, true);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /** Lists the statuses again, so a status deleted in the full view is gone on return. */
    @Override
    public void onResume() {
        super.onResume();
        adapter.load(new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses"));
    }
}
