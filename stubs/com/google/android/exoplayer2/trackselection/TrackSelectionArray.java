// Stand-in for ExoPlayer's TrackSelectionArray: the group chosen for each renderer.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {

    /** Per renderer: index of the chosen group in its TrackGroupArray, or -1 for none. */
    public final int[] groups;

    public TrackSelectionArray(int[] groups) {
        this.groups = groups;
    }
}
