/*
 * Shows a list of color swatches built from an array of color strings, marks the swatch equal to
 * selectedColor with a check icon, and on a tap stores the picked color in
 * ThemeHelper.primaryColor. Every row uses one view type, so each holder inflates color_item. A
 * tap updates selectedColor and then rebinds every row, so only the new swatch keeps its check.
 */
package app.ui.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.ThemeHelper;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.SettingActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.colortheme;

public class ColorPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Each entry must be a string Color.parseColor accepts, such as "#RRGGBB"; any other string
     * makes binding throw IllegalArgumentException.
     */
    public String[] colors;
    /**
     * Copied from ThemeHelper.primaryColor when the adapter is built; after that only a tap in
     * this adapter changes it.
     */
    public int selectedColor = ThemeHelper.primaryColor;

    public ColorPickerAdapter(Context context, String[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The labeled blocks filter the type: PICKER_COLOR breaks out of checkType and reaches the
        // inflate, any other type breaks out of createHolder and returns null.
        RecyclerView.ViewHolder viewHolder = null;
        createHolder:
        {
            checkType:
            {
                switch (viewType) {
                    case PICKER_COLOR:
                        break checkType;
                    default:
                        break createHolder;
                }
            }
            viewHolder = new ColorViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.color_item, parent, false));
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ColorViewHolder) {
            final ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
            // Parsed ints are compared, so "#ff0000" and "#FF0000" both match a selectedColor of
            // opaque red, 0xFFFF0000.
            colorViewHolder.checkView.setVisibility(selectedColor == Color.parseColor(colors[position]) ? View.VISIBLE : View.GONE);
            colorViewHolder.colorView.setBackgroundColor(Color.parseColor(colors[position]));
            colorViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedColor = Color.parseColor(colors[position]);
                    // The host screen decides which activity the adapter lives in
                    if (ThemeHelper.prefName.equalsIgnoreCase("sett")) {
                        // A context of another type fails this cast with ClassCastException; the
                        // null check only covers a null context.
                        SettingActivity settingActivity = (SettingActivity) context;
                        if (settingActivity == null) {
                            throw new NullPointerException();
                        }
                        // The theme color is read from ThemeHelper.themeColors at the same index,
                        // not from this adapter's colors array.
                        ThemeHelper.primaryColor = Color.parseColor(ThemeHelper.themeColors[position]);
                    } else {
                        colortheme colorTheme = (colortheme) context;
                        if (colorTheme == null) {
                            throw new NullPointerException();
                        }
                        ThemeHelper.primaryColor = Color.parseColor(ThemeHelper.themeColors[position]);
                    }
                    // Rebinding all rows moves the check: the old swatch no longer equals
                    // selectedColor and hides its icon.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every item uses the same picker layout
        if ((position + 1) % 11 == 0) {
            return PICKER_COLOR;
        }
        return PICKER_COLOR;
    }


    public static class ColorViewHolder extends RecyclerView.ViewHolder {

        public RoundKornerLinearLayout colorView;
        public ImageView checkView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.txtcolor);
            checkView = itemView.findViewById(R.id.sel);
        }
    }

    private static final int PICKER_COLOR = 1;
}
