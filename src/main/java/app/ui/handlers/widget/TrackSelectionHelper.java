/*
 * Builds a single-choice dialog for one renderer whose rows are Disabled, Default and then each of
 * its track groups. It checks the row that matches the selector's current state, and it writes the
 * checked row back through apply when OK is pressed. The dialog listeners share the choice and
 * rendererIndex fields with apply, so apply acts on whatever the last showSelectionDialog call
 * set. Cancel leaves the selector untouched, even when a tap has changed choice.
 */
package app.ui.handlers.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaFormat;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/**
 * The track chooser of one renderer: "Disabled", "Default" or one of its tracks. OK applies the
 * choice to the track selector, which tells the player.
 */
public class TrackSelectionHelper {

    /**
     * Read for the current state when the dialog opens, and written only by apply.
     */
    public final DefaultTrackSelector selector;
    public int rendererIndex;
    /** The checked row: 0 disabled, 1 default, 2 and up the track at row - 2. */
    public int choice;

    /**
     * Keeps only the selector; rendererIndex and choice stay 0 until showSelectionDialog sets
     * them.
     */
    public TrackSelectionHelper(DefaultTrackSelector selector, com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.selector = selector;
    }

    public void showSelectionDialog(Activity activity, CharSequence title, MappingTrackSelector.MappedTrackInfo trackInfo, int renderer) {
        rendererIndex = renderer;
        TrackGroupArray groups = trackInfo.getTrackGroups(renderer);
        // Two fixed rows come before the tracks, so a renderer with 3 groups gets 5 rows and group
        // i sits at row i + 2.
        String[] rows = new String[groups.length + 2];
        rows[0] = activity.getString(R.string.track_disabled);
        rows[1] = activity.getString(R.string.track_default);
        for (int i = 0; i < groups.length; i++) {
            rows[i + 2] = trackName(activity, groups.formats[i], i);
        }
        int override = selector.getSelectionOverride(renderer);
        // A disabled renderer checks row 0 even if an override is set; otherwise an override of -1
        // checks Default at row 1, and an override of 1 checks row 3.
        choice = selector.getRendererDisabled(renderer) ? 0 : override == -1 ? 1 : override + 2;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(rows, choice, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only records the tapped row; nothing reaches the selector until OK.
                        choice = which;
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        apply();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Row 0 disables the renderer and clears its overrides, and row 1 enables it and clears them.
     * Row 4 enables it and overrides it with group 2, which is 4 - 2.
     */
    public void apply() {
        selector.setRendererDisabled(rendererIndex, choice == 0);
        if (choice >= 2) {
            selector.setSelectionOverride(rendererIndex, choice - 2);
        } else {
            selector.clearSelectionOverrides(rendererIndex);
        }
    }

    /** Such as "Track 2 (eng, audio/mp4a-latm)". */
    private static String trackName(Activity activity, MediaFormat format, int index) {
        // With no language key, the label holds only the MIME type.
        String language = format.containsKey(MediaFormat.KEY_LANGUAGE) ? format.getString(MediaFormat.KEY_LANGUAGE) + ", " : "";
        // index + 1 numbers tracks from 1 in the label, though their rows start at 2.
        return activity.getString(R.string.track_name, index + 1, language + format.getString(MediaFormat.KEY_MIME));
    }
}
