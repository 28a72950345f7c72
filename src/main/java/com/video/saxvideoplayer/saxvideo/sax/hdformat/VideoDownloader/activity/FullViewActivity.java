package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.adapter.FullViewAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ImageViewerBindingBase;
import app.ui.listeners.FullViewDeleteClickListener;
import app.ui.listeners.FullViewDownloadClickListener;
import app.ui.listeners.FullViewPageChangeListener;
import app.ui.listeners.FullViewShareClickListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Swipes through files, starting at the tapped one, to share or delete them. Opened from the
 * WhatsApp statuses, the first footer button (imWhatsappShare) saves the shown status into the
 * download folder; from the gallery it is hidden.
 */
public class FullViewActivity extends AppCompatActivity {
    public ImageViewerBindingBase binding;
    public Context context;
    public List<File> files = new ArrayList<>();
    public int currentPosition;
    public FullViewAdapter adapter;

    /** Opens the full view on files[position]; status turns the save button on. */
    public static void open(Activity from, List<File> files, int position, boolean status) {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        Intent intent = new Intent(from, FullViewActivity.class);
        intent.putStringArrayListExtra("Files", paths);
        intent.putExtra("Position", position);
        intent.putExtra("Status", status);
        from.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_full_view);
        context = this;
        for (String path : getIntent().getStringArrayListExtra("Files")) {
            files.add(new File(path));
        }
        currentPosition = getIntent().getIntExtra("Position", 0);
        adapter = new FullViewAdapter(this, files);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new FullViewPageChangeListener(this));
        binding.viewPager.setCurrentItem(currentPosition);
        binding.closeButton.setOnClickListener(view -> finish());
        binding.shareButton.setOnClickListener(new FullViewShareClickListener(this));
        binding.deleteButton.setOnClickListener(new FullViewDeleteClickListener(this));
        if (getIntent().getBooleanExtra("Status", false)) {
            binding.whatsappShareButton.setOnClickListener(new FullViewDownloadClickListener(this));
        } else {
            ((View) binding.whatsappShareButton.getParent()).setVisibility(View.GONE);
        }
    }

    /** Drops the deleted file from the pager; with none left the screen closes. */
    public void onFileDeleted(int position) {
        files.remove(position);
        if (files.isEmpty()) {
            finish();
            return;
        }
        adapter.notifyDataSetChanged();
        currentPosition = binding.viewPager.getCurrentItem();
    }
}
