// Stand-in for Glide's RequestBuilder: into(ImageView) loads the model (a path String, File or
// Uri) at once: an image is decoded with BitmapFactory, a video gives a frame through
// MediaMetadataRetriever; ThumbnailUtils fits it to the requested size. When nothing can be
// made, the view gets the placeholder (or nothing).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class RequestBuilder<T> implements Cloneable {

    /** Options of this request. */
    public RequestOptions requestOptions;
    /** Model: what to load. */
    private Object model;
    /** Whether a model was set. */
    private boolean isModelSet;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass) {
        requestOptions = requestManager.requestOptions == null ? new RequestOptions() : requestManager.requestOptions.clone();
    }

    /** The options. */
    public RequestOptions getMutableOptions() {
        return requestOptions;
    }

    public RequestBuilder<T> apply(RequestOptions requestOptions) {
        this.requestOptions.apply(requestOptions);
        return this;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        isModelSet = true;
        return this;
    }

    @Override
    public RequestBuilder<T> clone() {
        try {
            RequestBuilder<T> copy = (RequestBuilder<T>) super.clone();
            copy.requestOptions = requestOptions.clone();
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }

    public void into(ImageView view) {
        Bitmap bitmap = decode(view.getContext());
        if (bitmap != null && requestOptions.width > 0 && requestOptions.height > 0) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, requestOptions.width, requestOptions.height);
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(requestOptions.placeholder);
        }
    }

    private Bitmap decode(Context context) {
        Uri uri;
        if (model instanceof Uri) {
            uri = (Uri) model;
        } else if (model instanceof File) {
            uri = Uri.fromFile((File) model);
        } else if (model instanceof String) {
            String path = (String) model;
            uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
        } else {
            return null;
        }
        boolean isFile = uri.getScheme() == null || "file".equals(uri.getScheme());
        Bitmap bitmap = null;
        if (isFile) {
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        } else {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException ex) {
                // Not readable as an image; try it as a video below.
            }
        }
        if (bitmap != null) {
            return bitmap;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (isFile) {
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(context, uri);
            }
            return retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // Nothing to free.
            }
        }
    }
}
