// Stand-in for Glide's RequestManager: makes request builders that carry its default options.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class RequestManager {

    /** Options of Bitmap requests. */
    private static RequestOptions DECODE_TYPE_BITMAP = new RequestOptions();

    public Glide glide;
    /** Default options copied into each new builder. */
    RequestOptions requestOptions;

    /**
     * The lifecycle and tree node are ignored, so requests are never paused, resumed or cleared
     * with a lifecycle as in Glide.
     */
    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode) {
        this.glide = glide;
        setRequestOptions(new RequestOptions());
    }

    public void setRequestOptions(RequestOptions options) {
        requestOptions = options.clone();
    }

    public <T> RequestBuilder<T> as(Class<T> transcodeClass) {
        return new RequestBuilder<>(glide, this, transcodeClass);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return as(Bitmap.class).apply(DECODE_TYPE_BITMAP);
    }

    public RequestBuilder asDrawable() {
        return as(Drawable.class);
    }

    public RequestBuilder load(Object model) {
        return asDrawable().load(model);
    }
}
