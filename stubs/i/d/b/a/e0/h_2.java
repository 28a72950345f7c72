// Stand-in for ExoPlayer's TrackSelectionArray: the group chosen for each renderer.
package i.d.b.a.e0;

public class h_2 {

    /** Per renderer: index of the chosen group in its c0.m_2, or -1 for none. */
    public final int[] groups;

    public h_2(int[] groups) {
        this.groups = groups;
    }
}
