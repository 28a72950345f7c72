// Stand-in for ExoPlayer's DefaultExtractorsFactory (the player lists tracks with MediaExtractor).
package i.d.b.a.z;

public class c {
}
