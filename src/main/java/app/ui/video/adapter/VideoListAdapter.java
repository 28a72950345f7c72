/*
 * Builds each folder-list row from the same adapter_video_item layout and view ids as
 * VideoAdapter, indexing VideoStorage.privateVideos by adapter position. Each bind creates new
 * listener objects holding that position, so a row's callbacks follow the data only after it is
 * rebound. selectionMode and selectedItems drive checkbox and menu visibility exactly as in
 * VideoAdapter. The listener field is replaced by ActivityClickListener on each menu tap.
 */
package app.ui.video.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import app.util.AppHelper;

import app.image.glide.ImageRequestBuilder;
import app.video.storage.MediaFileHelper;
import app.video.storage.VideoStorage;
import app.video.model.MediaItem;

import java.io.File;

/**
 * Same row binding as VideoAdapter, from VideoStorage.privateVideos (the open folder's videos),
 * the list ListVideoActivity's actions read. The menu button instead reports through
 * ListVideoActivity.activityListener.
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public Drawable placeholder;
    /**
     * When true, rows show the checkbox instead of the menu button; it takes effect on rows as
     * they are bound.
     */
    public boolean selectionMode = false;
    /**
     * Checked state per adapter position, read with false as the default when a row is bound.
     */
    public SparseBooleanArray selectedItems;
    public VideoActionListener listener;

    /**
     * onItemClick receives the MediaItem as well as the position; onItemLongClick and onMenuClick
     * receive the position only.
     */
    public interface VideoActionListener {
        void onItemClick(View view, int pos, MediaItem mediaItem);

        void onItemLongClick(View view, int pos);

        void onMenuClick(View view, int pos);
    }

    /**
     * Inner class so its adapter field reaches the enclosing adapter's activity, placeholder,
     * selection state and listener.
     */
    public class VideoListViewHolder extends RecyclerView.ViewHolder {

        public final VideoListAdapter adapter;
        public ImageView thumbnail;
        public TextView durationText;
        public TextView titleText;
        public TextView resolutionText;
        public TextView sizeText;
        public TextView dateText;
        public ImageView menuButton;
        public CheckBox checkBox;
        public LinearLayout contentLayout;
        public LinearLayout adContainer;
        public ConstraintLayout itemLayout;
        public CardView thumbCard;

        public VideoListViewHolder(View itemView) {
            super(itemView);
            adapter = VideoListAdapter.this;
            contentLayout = itemView.findViewById(R.id.aakhu);
            adContainer = itemView.findViewById(R.id.ll_ad_container);
            checkBox = itemView.findViewById(R.id.checkboxVideo);
            thumbnail = itemView.findViewById(R.id.imgThumb);
            durationText = itemView.findViewById(R.id.txtDuration);
            titleText = itemView.findViewById(R.id.txtTitle);
            resolutionText = itemView.findViewById(R.id.txtResolution);
            sizeText = itemView.findViewById(R.id.txtSize);
            dateText = itemView.findViewById(R.id.txtdatemod);
            menuButton = itemView.findViewById(R.id.imgMenu);
            itemLayout = itemView.findViewById(R.id.mainlayout);
            thumbCard = itemView.findViewById(R.id.videothumb);
        }
    }

    public VideoListAdapter(Activity activity) {
        this.activity = activity;
        // getItemCount dereferences VideoStorage.videos, so a null list is rejected here with
        // IllegalArgumentException.
        if (VideoStorage.videos == null)
            throw new IllegalArgumentException("modelData must not be null");
        placeholder = new ColorDrawable(activity.getResources().getColor(android.R.color.black));
        selectedItems = new SparseBooleanArray();
    }

    @Override
    public int getItemCount() {
        // The logged total comes from VideoStorage.videos but the returned count from
        // privateVideos; 9 videos and 3 folder videos log 9 + 9 / 4 = 11 and return 3.
        int size = VideoStorage.videos.size();
        // One extra slot per four items is counted and logged only; the returned count excludes it
        int adCount = 0;
        if (VideoStorage.videos.size() > 0) {
            if (size > 4) {
                adCount = size / 4;
            }
        }
        size=size + adCount;
        Log.println(Log.ASSERT, "aaa",""+size);

        return VideoStorage.privateVideos.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row; viewType is ignored since every
        // row shares this layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_video_item, parent, false);
        return new VideoListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // position indexes privateVideos, matching the size getItemCount returns.
        final MediaItem mediaItem = VideoStorage.privateVideos.get(position);
        VideoListViewHolder videoHolder = (VideoListViewHolder) holder;
        // Reset on every bind, since a recycled holder keeps the visibility left by its earlier
        // use.
        videoHolder.adContainer.setVisibility(View.GONE);
        videoHolder.contentLayout.setVisibility(View.VISIBLE);
        // Any exception while binding is printed and swallowed, leaving the row with only what was
        // set before it.
        try {
            // Requests a 150x150 bitmap from the file path, with the black placeholder shown until
            // it arrives.
            ImageRequestBuilder<Bitmap> request = AppHelper.imageLoader(videoHolder.adapter.activity).asBitmap();
            request.loadUri(Uri.fromFile(new File(mediaItem.path)));
            request.setPlaceholder(videoHolder.adapter.placeholder);
            request.setSize(150, 150);
            request.into(videoHolder.thumbnail);
            videoHolder.durationText.setText(MediaFileHelper.formatDuration(mediaItem.duration));
            videoHolder.titleText.setText(new File(mediaItem.path).getName());
            videoHolder.resolutionText.setText(mediaItem.resolution);
            videoHolder.sizeText.setText("Size : " + MediaFileHelper.formatSize(mediaItem.size));
            videoHolder.dateText.setText("Modified : " + mediaItem.dateModified);
            // Selection mode hides the menu button and shows the checkbox; outside it the reverse.
            videoHolder.menuButton.setVisibility(videoHolder.adapter.selectionMode ? View.GONE : View.VISIBLE);
            videoHolder.menuButton.setOnClickListener(new VideoListMenuListener(videoHolder));
            videoHolder.checkBox.setVisibility(videoHolder.adapter.selectionMode ? View.VISIBLE : View.GONE);
            videoHolder.checkBox.setChecked(videoHolder.adapter.selectedItems.get(position, false));
            // Replaces the popup menu listener set above
            videoHolder.menuButton.setOnClickListener(new ActivityClickListener(videoHolder, position));
            // These listeners keep this bind's position and item until the row is bound again.
            videoHolder.thumbCard.setOnLongClickListener(new ListItemLongClickListener(videoHolder, position));
            videoHolder.itemLayout.setOnLongClickListener(new ListItemLongClickHandler(videoHolder, position));
            videoHolder.itemLayout.setOnClickListener(new ListVideoClickListener(videoHolder, position, mediaItem));
            videoHolder.thumbCard.setOnClickListener(new ListVideoClickHandler(videoHolder, position, mediaItem));
            videoHolder.checkBox.setChecked(videoHolder.adapter.selectedItems.get(position, false));
            videoHolder.checkBox.setOnClickListener(new ListVideoSelectClickListener(videoHolder, position, mediaItem));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
