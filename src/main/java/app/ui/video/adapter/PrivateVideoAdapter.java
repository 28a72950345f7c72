/*
 * Lists private videos from VideoStorage.thumbnails, filling each row with a Folder entry's
 * thumbnail, duration, file name, resolution and size. Taps and long presses on a row's parts go
 * through small listener classes that copy PrivateFolderActivity.activityListener into listener
 * and call OnItemActionListener. selectionMode swaps each row's menu button for a checkbox whose
 * state comes from selectedItems, keyed by adapter position. This class never writes selectedItems
 * after creating it; it only reads it for binding and for the selection queries.
 */
package app.ui.video.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.image.glide.ImageRequestBuilder;
import app.video.model.Folder;
import app.video.storage.MediaFileHelper;
import app.video.storage.VideoStorage;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import app.util.AppHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PrivateVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public Drawable placeholderDrawable;
    /**
     * Keys are adapter positions, so an entry marks a row, not a video; if VideoStorage.thumbnails
     * is reordered, the keys refer to different items.
     */
    public SparseBooleanArray selectedItems;
    public PrivateVideoAdapter.OnItemActionListener listener;
    /**
     * Changing this shows or hides checkboxes only as rows are bound again.
     */
    public boolean selectionMode = false;
    /**
     * Returned for every position; onCreateViewHolder ignores the type, so all rows share one
     * layout.
     */
    public int viewType = 1;

    public PrivateVideoAdapter(Activity activity) {
        this.activity = activity;
        // getItemCount and onBindViewHolder read VideoStorage.thumbnails on every call, so it has
        // to stay non-null for the adapter's whole life.
        if (VideoStorage.thumbnails == null) {
            throw new IllegalArgumentException("modelData must not be null");
        } else {
            this.placeholderDrawable = new ColorDrawable(activity.getResources().getColor(android.R.color.black));
            this.selectedItems = new SparseBooleanArray();
        }
    }

    @Override
    public int getItemCount() {
        return VideoStorage.thumbnails.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.adapter_private_video_item, parent, false);
        return new PrivateVideoAdapter.PrivateVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Folder videoThumbnail = VideoStorage.thumbnails.get(position);
        PrivateVideoAdapter.PrivateVideoViewHolder videoHolder = (PrivateVideoAdapter.PrivateVideoViewHolder) holder;
        if (videoHolder == null) {
            throw new NullPointerException();
        }
        // Any exception during binding is printed and swallowed, so a recycled holder may keep
        // some values from its previous row.
        try {
            ImageRequestBuilder<Bitmap> request = AppHelper.imageLoader(this.activity).asBitmap();
            request.loadUri(Uri.fromFile(new File(videoThumbnail.thumbnailPath)));
            request.setPlaceholder(this.placeholderDrawable);
            // The bitmap is requested at 150 by 150 pixels, not at the view's size.
            request.setSize(150, 150);
            request.into(videoHolder.thumbImage);
            videoHolder.durationText.setText(MediaFileHelper.formatDuration(videoThumbnail.duration));
            videoHolder.titleText.setText(new File(videoThumbnail.filePath).getName());
            videoHolder.resolutionText.setText(videoThumbnail.resolution);
            String formattedSize = MediaFileHelper.formatSize(videoThumbnail.size);
            videoHolder.sizeText.setText(formattedSize);
            // Example: with selectionMode true and position 3 stored as true, row 3 hides its menu
            // button and shows a ticked checkbox; a row with no key shows an unticked box.
            videoHolder.menuButton.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
            videoHolder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            videoHolder.checkBox.setChecked(selectedItems.get(position, false));
            // The menu button reports onItemMenuClick. The row, thumbnail and checkbox report
            // onItemClick.
            videoHolder.menuButton.setOnClickListener(new PrivateMenuClickListener(videoHolder, position));
            // New listeners are built on each bind so each captures the current position and
            // replaces those left on a recycled holder.
            videoHolder.thumbCard.setOnLongClickListener(new PrivateItemLongClickListener(videoHolder, position));
            videoHolder.mainLayout.setOnLongClickListener(new PrivateSelectLongClickListener(videoHolder, position));
            videoHolder.mainLayout.setOnClickListener(new PrivateSelectClickListener(videoHolder, position));
            videoHolder.thumbCard.setOnClickListener(new PrivateThumbClickListener(videoHolder, position));
            videoHolder.checkBox.setChecked(selectedItems.get(position, false));
            videoHolder.checkBox.setOnClickListener(new PrivateCheckClickListener(videoHolder, position));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }

    /**
     * An inner, non-static class, so every holder reaches its adapter's listener field.
     */
    public class PrivateVideoViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, used by the item listeners
        public final PrivateVideoAdapter adapter = PrivateVideoAdapter.this;
        public CheckBox checkBox;
        public ImageView thumbImage;
        public TextView durationText;
        public TextView titleText;
        public TextView resolutionText;
        public TextView sizeText;
        public ImageView menuButton;
        public ConstraintLayout mainLayout;
        public CardView thumbCard;

        public PrivateVideoViewHolder(View itemView) {
            super(itemView);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.checkboxVideo);
            this.thumbImage = (ImageView) itemView.findViewById(R.id.imgThumb);
            this.durationText = (TextView) itemView.findViewById(R.id.txtDuration);
            this.titleText = (TextView) itemView.findViewById(R.id.txtTitle);
            this.resolutionText = (TextView) itemView.findViewById(R.id.txtResolution);
            this.sizeText = (TextView) itemView.findViewById(R.id.txtSize);
            this.menuButton = (ImageView) itemView.findViewById(R.id.imgMenu);
            this.mainLayout = (ConstraintLayout) itemView.findViewById(R.id.mainlayout);
            this.thumbCard = (CardView) itemView.findViewById(R.id.videothumb);
        }
    }

    /**
     * Each stored key is reported whatever its boolean value, in ascending order as
     * SparseBooleanArray keeps keys; binding, by contrast, looks at the value.
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> selectedPositions = new ArrayList<>(this.selectedItems.size());

        for (int i = 0; i < this.selectedItems.size(); ++i) {
            int key = this.selectedItems.keyAt(i);
            selectedPositions.add(key);
        }
        MediaFileHelper.log(String.valueOf(selectedPositions.size()));
        return selectedPositions;
    }


    /**
     * Counts stored keys, so it equals the size of getSelectedPositions.
     */
    public int getSelectedCount() {
        return this.selectedItems.size();
    }

    /**
     * Called by the listener classes with the position they captured when the row was bound.
     */
    public interface OnItemActionListener {
        void onItemMenuClick(View view, int position);

        void onItemLongClick(View view, int position);

        void onItemClick(View view, int position);
    }
}
