// Stand-in for ExoPlayer's DefaultRenderersFactory: holds the context the player reads files with.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {

    final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }
}
