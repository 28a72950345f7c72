// Stand-in for Glide's Glide: holds the context images are loaded with.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public final Context context;

    public Glide(Context context) {
        this.context = context;
    }
}
