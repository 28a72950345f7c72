// Stand-in for ExoPlayer's DefaultLoadControl (nothing is loaded, so it holds nothing).
package i.d.b.a;

public class c {
}
