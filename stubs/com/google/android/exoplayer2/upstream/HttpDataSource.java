// Stand-in for ExoPlayer's HttpDataSource; only its Factory is used.
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource {

    /** HttpDataSource.Factory for the given user agent. */
    class Factory implements DataSource.Factory {
        public final String userAgent;

        public Factory(String userAgent) {
            this.userAgent = userAgent;
        }
    }
}
