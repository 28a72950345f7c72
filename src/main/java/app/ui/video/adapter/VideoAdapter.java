/*
 * Shows VideoStorage.videos as RecyclerView rows, each an adapter_video_item layout with
 * thumbnail, duration, file name, resolution, size and modification date. Every bind attaches new
 * listener objects holding the row's holder and position: taps on the row, thumbnail or checkbox
 * reach HostActivity.onItemClick, long presses only store the host, and the menu button opens the
 * host's dialog through VideoDetailsListener. selectionMode swaps the menu button for a checkbox
 * whose state is read from selectedItems by position. Counts and binds read the shared static list
 * each time rather than a copy.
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
import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Black drawable shown in a thumbnail until its image arrives; built once in the constructor
     * and passed to every row's request.
     */
    public Drawable placeholder;
    /**
     * When true, rows hide the menu button and show the checkbox; it is read only during binding,
     * so rows already on screen change only once they are bound again.
     */
    public boolean selectionMode = false;
    /**
     * Selection state keyed by adapter position; rows take their checked state from it with false
     * as the default.
     */
    public SparseBooleanArray selectedItems;
    /**
     * Overwritten with HostActivity.instance by the row listeners on each tap or long press.
     */
    public VideoActionHandler listener;

    /**
     * Has no methods, so code holding a handler casts it to HostActivity to call it.
     */
    public interface VideoActionHandler {
    }

    /**
     * Inner class so its adapter field can capture the enclosing adapter, which the listeners use
     * to reach the activity, placeholder, selection state and listener field.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public final VideoAdapter adapter;
        public ImageView thumbnail;
        public TextView durationText;
        public TextView titleText;
        public TextView resolutionText;
        public TextView sizeText;
        public TextView dateText;
        public CardView thumbCard;
        public ConstraintLayout itemLayout;
        public CheckBox checkBox;
        public ImageView menuButton;
        public LinearLayout contentLayout;
        public LinearLayout adContainer;

        public VideoViewHolder(View itemView) {
            super(itemView);
            adapter = VideoAdapter.this;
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


    /**
     * getItemCount and onBindViewHolder both dereference VideoStorage.videos, so a null list is
     * rejected here with IllegalArgumentException.
     */
    public VideoAdapter(Activity activity) {
        this.activity = activity;
        if (VideoStorage.videos == null)
            throw new IllegalArgumentException("modelData must not be null");

        placeholder = new ColorDrawable(activity.getResources().getColor(android.R.color.black));
        selectedItems = new SparseBooleanArray();
    }

    @Override
    public int getItemCount() {
        // For example, 10 videos add 10 / 4 = 2, so 12 is logged and 10 returned; 4 or fewer
        // videos add nothing.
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

        return VideoStorage.videos.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself; viewType is ignored
        // because every row uses this one layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_video_item, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // position must be below VideoStorage.videos.size(), which holds while getItemCount
        // reports that size.
        final MediaItem item = VideoStorage.videos.get(position);
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        // Reset on every bind, since a recycled holder keeps the visibility left by its earlier
        // use.
        holder.adContainer.setVisibility(View.GONE);
        holder.contentLayout.setVisibility(View.VISIBLE);
       // Any exception while binding is printed and swallowed, leaving the row with only what was
       // set before it.
       try {

           // Requests a 150x150 bitmap from the video file's path, with the shared black
           // placeholder shown meanwhile.
           ImageRequestBuilder<Bitmap> request = AppHelper.imageLoader(holder.adapter.activity).asBitmap();
           request.loadUri(Uri.fromFile(new File(item.path)));
           request.setPlaceholder(holder.adapter.placeholder);
           request.setSize(150, 150);
           request.into(holder.thumbnail);

           holder.durationText.setText(MediaFileHelper.formatDuration(item.duration));
           holder.titleText.setText(new File(item.path).getName());
           holder.resolutionText.setText(item.resolution);
           holder.sizeText.setText("Size : " + MediaFileHelper.formatSize(item.size));
           holder.dateText.setText("Modified : " + item.dateModified);
           // Selection mode hides the menu button and shows the checkbox; outside it the reverse.
           holder.menuButton.setVisibility(holder.adapter.selectionMode ? View.GONE : View.VISIBLE);
           holder.menuButton.setOnClickListener(new VideoMenuListener(holder));
           holder.checkBox.setVisibility(holder.adapter.selectionMode ? View.VISIBLE : View.GONE);
           holder.checkBox.setChecked(holder.adapter.selectedItems.get(position, false));
           // Replaces the popup menu listener set above
           holder.menuButton.setOnClickListener(new VideoDetailsListener(holder, position));
           // These listeners keep this bind's position and item; they see new values only when the
           // row is bound again.
           holder.thumbCard.setOnLongClickListener(new CardLongClickListener(holder, position));
           holder.itemLayout.setOnLongClickListener(new LayoutLongClickListener(holder, position));
           holder.itemLayout.setOnClickListener(new LayoutClickListener(holder, position, item));
           holder.thumbCard.setOnClickListener(new CardClickListener(holder, position, item));
           holder.checkBox.setChecked(holder.adapter.selectedItems.get(position, false));
           holder.checkBox.setOnClickListener(new CheckBoxClickListener(holder, position, item));

       } catch (Exception e) {
           e.printStackTrace();
       }

    }

    /**
     * Counts the entries stored in selectedItems, which callers read as the number of selected
     * rows.
     */
    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * Returns the selected positions in ascending order, since SparseBooleanArray keeps its keys
     * sorted; entries for 5 and 2 give [2, 5]. The count is logged through MediaFileHelper before
     * returning.
     */
    public List<Integer> getSelectedItems() {
        List<Integer> itemsPos = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++)
            itemsPos.add(selectedItems.keyAt(i));
        MediaFileHelper.log(String.valueOf(itemsPos.size()));
        return itemsPos;
    }


}
