// Stand-in for ExoPlayer's HttpDataSource; only its Factory is used.
package i.d.b.a.f0;

public interface q {

    /** HttpDataSource.Factory for the given user agent. */
    class c implements f.a {
        public final String userAgent;

        public c(String userAgent) {
            this.userAgent = userAgent;
        }
    }
}
