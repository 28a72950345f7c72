package com.video.saxvideoplayer.saxvideo.sax.hdformat.application;

import android.app.Application;
import android.os.Build;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

/**
 * The application: builds the network data source the player falls back on for non-file URIs.
 */
public class MyApp extends Application {

    public String userAgent;

    @Override
    public void onCreate() {
        super.onCreate();
        userAgent = getString(R.string.app_name) + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }

    /**
     * The bandwidth meter is shared by the caller's data source factory; this factory only needs
     * the user agent.
     */
    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new HttpDataSource.Factory(userAgent);
    }
}
