// Stand-in for ExoPlayer's DefaultTrackSelector (the mapping selector with its defaults).
package i.d.b.a.e0;

public class c extends e {

    public c(i.d.b.a.e0.a.a_2 adaptiveTrackSelectionFactory) {
    }
}
