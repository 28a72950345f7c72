/*
 * Reruns a case-insensitive file-name search over VideoStorage.videos after every edit of the
 * query field, and shows the matches through the inner adapter. The videos list is shared state:
 * search refills it in place and then notifies the adapter, which reads it for its count and rows.
 * The positions given to the click listener therefore index that list as it was after the last
 * search.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.SearchResultClickListener;
import app.ui.handlers.ThemeHelper;
import app.video.model.MediaItem;
import app.video.storage.MediaFileHelper;
import app.video.storage.VideoStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds videos of the library by file name; a tap on a result plays it.
 */
public class SearchActivity extends AppCompatActivity {
    /** The results shown: videos of VideoStorage.videos whose file name contains the query. */
    public List<MediaItem> videos = new ArrayList<>();
    /**
     * Set to this activity in onCreate; the adapter inflates rows with it, so it must be set
     * before any row is created.
     */
    public Context context;
    public SearchResultsHolder adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        setContentView(R.layout.activity_search);
        context = this;

        // Created before the watcher is attached, because search notifies it on the first edit.
        adapter = new SearchResultsHolder();
        RecyclerView results = findViewById(R.id.rvSearch);
        results.setLayoutManager(new LinearLayoutManager(this));
        results.setAdapter(adapter);
        EditText query = findViewById(R.id.txtSearch);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs on every change, deletions included, so clearing the field empties the results.
            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
    }

    /** Lists the videos whose file name contains the query, ignoring case; an empty query lists none. */
    public void search(String query) {
        // Cleared in place rather than replaced, because the adapter reads this same list.
        videos.clear();
        // Locale.ROOT keeps case folding independent of the device language, the same as on the
        // file-name side of the test.
        String part = query.toLowerCase(Locale.ROOT);
        for (MediaItem item : VideoStorage.videos) {
            // Only the last path segment is matched. For example, the query "cat" finds
            // /DCIM/Cat.mp4 but not /cats/dog.mp4.
            if (!part.isEmpty() && new File(item.path).getName().toLowerCase(Locale.ROOT).contains(part)) {
                videos.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** The result list: file name, folder and length; a tap goes to SearchResultClickListener. */
    public class SearchResultsHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final SearchActivity searchActivity = SearchActivity.this;

        @Override
        public int getItemCount() {
            return videos.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(context).inflate(R.layout.adapter_search_item, parent, false);
            // An empty anonymous holder is enough, because onBindViewHolder looks up the text
            // views on every bind.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MediaItem item = videos.get(position);
            ((TextView) holder.itemView.findViewById(R.id.txtSearchTitle)).setText(new File(item.path).getName());
            ((TextView) holder.itemView.findViewById(R.id.txtSearchInfo))
                    .setText(item.bucketDisplayName + "  " + MediaFileHelper.formatDuration(item.duration));
            // The listener gets this adapter and the position, which index videos as it stood at
            // this bind.
            holder.itemView.setOnClickListener(new SearchResultClickListener(this, position));
        }
    }
}
