/*
 * Extends Glide's RequestBuilder so that an override size and a placeholder can be set on the
 * builder itself, and narrows apply, clone and load to return this class. setSize and
 * setPlaceholder follow the same path: get the builder's mutable options, make sure they are an
 * ImageRequestOptions, apply one setting and store the result back in requestOptions. loadUri
 * hands the Uri to the base load.
 */
package app.image.glide;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    public ImageRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }

    public ImageRequestBuilder<TranscodeType> setSize(int width, int height) {
        ImageRequestOptions imageRequestOptions;
        // Options of another type are first copied into a fresh ImageRequestOptions. Either way,
        // the result replaces requestOptions.
        if (super.getMutableOptions() instanceof ImageRequestOptions) {
            imageRequestOptions = (ImageRequestOptions) super.getMutableOptions();
        } else {
            imageRequestOptions = new ImageRequestOptions().apply(requestOptions);
        }
        // ImageRequestOptions.override declares its own type as the return type, so no cast is
        // needed before the assignment.
        this.requestOptions = imageRequestOptions.override(width, height);
        return this;
    }

    @Override
    public RequestBuilder apply(com.bumptech.glide.request.RequestOptions requestOptions) {
        // The value returned by super.apply is dropped; returning this keeps further chained calls
        // on this builder.
        super.apply(requestOptions);
        return this;
    }

    @Override
    public RequestBuilder clone() {
        // The cast relies on the base clone producing an object of this runtime class, and throws
        // ClassCastException otherwise.
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public RequestBuilder load(Object model) {
        // Same base call as loadUri.
        return (ImageRequestBuilder) super.load(model);
    }

    public ImageRequestBuilder<TranscodeType> setPlaceholder(Drawable drawable) {
        ImageRequestOptions imageRequestOptions;
        if (super.getMutableOptions() instanceof ImageRequestOptions) {
            imageRequestOptions = (ImageRequestOptions) super.getMutableOptions();
        } else {
            imageRequestOptions = new ImageRequestOptions().apply(requestOptions);
        }
        // As in setSize, the options are replaced by the placeholder call's result rather than
        // changed only in place.
        this.requestOptions = imageRequestOptions.placeholder(drawable);
        return this;
    }

    public ImageRequestBuilder<TranscodeType> loadUri(Uri uri) {
        // The unchecked cast relies on super.load returning this same builder.
        return (ImageRequestBuilder<TranscodeType>) super.load(uri);
    }
}
