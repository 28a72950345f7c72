// Stand-in for ExoPlayer's DataSource; only its Factory type is used.
package i.d.b.a.f0;

public interface f {

    /** DataSource.Factory (the player reads local files itself). */
    interface a {
    }
}
