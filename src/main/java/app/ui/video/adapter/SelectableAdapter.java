package app.ui.video.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import app.video.model.Album;
import app.video.storage.VideoStorage;

import java.util.Locale;

/**
 * The folder list: one row per album of VideoStorage.albums, with its name and number of videos.
 * Every position is an index into that list.
 */
public class SelectableAdapter extends RecyclerView.Adapter<SelectableAdapter.FolderViewHolder> {
    public final Activity activity;
    public ItemActionListener listener;
    /** Part of a folder name, ignoring case; rows whose name lacks it are hidden. */
    public String filter = "";

    /** Receives folder taps; the row listeners cast it to HostActivity. */
    public interface ItemActionListener {
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView countText;
        public final ImageView menuButton;

        public FolderViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txtFolderName);
            countText = itemView.findViewById(R.id.txtFolderCount);
            menuButton = itemView.findViewById(R.id.imgFolderMenu);
        }
    }

    public SelectableAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Folders have no selection mode on this screen, so a tap never marks one.
     */
    public static void toggleSelection(SelectableAdapter adapter, int position) {
    }

    @Override
    public int getItemCount() {
        return VideoStorage.albums.size();
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_folder_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        Album album = VideoStorage.albums.get(position);
        // A filtered-out row is only hidden, so positions stay those of the albums.
        boolean shown = album.name.toLowerCase(Locale.ROOT).contains(filter.toLowerCase(Locale.ROOT));
        holder.itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
        holder.nameText.setText(album.name);
        holder.countText.setText(activity.getResources().getQuantityString(R.plurals.library_video_count, album.count, album.count));
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
        holder.menuButton.setOnClickListener(new ItemInfoClickListener(this, position));
    }
}
