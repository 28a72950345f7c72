package app.image.glide;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import i.b.a.i_2;
import i.b.a.j_2;

/**
 * Keeps its options as ImageRequestOptions so size and placeholder go through the typed overloads.
 */
public class ImageRequestBuilder<TranscodeType> extends i_2<TranscodeType> {

    public ImageRequestBuilder(i.b.a.c glide, j_2 requestManager, Class<TranscodeType> transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }

    public ImageRequestBuilder<TranscodeType> setSize(int width, int height) {
        ImageRequestOptions imageRequestOptions;
        // Options of another type are first copied into a fresh ImageRequestOptions. Either way,
        // the result replaces f.
        if (super.a() instanceof ImageRequestOptions) {
            imageRequestOptions = (ImageRequestOptions) super.a();
        } else {
            imageRequestOptions = new ImageRequestOptions().a(f);
        }
        this.f = imageRequestOptions.a(width, height);
        return this;
    }

    @Override
    public i_2 a(i.b.a.r.c requestOptions) {
        // The value returned by the base call is ignored, and this builder is returned instead.
        super.a(requestOptions);
        return this;
    }

    @Override
    public i_2 clone() {
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public i_2 a(Object model) {
        // Same two assignments as loadUri: the model goes into h_4 and j is set.
        this.h_4 = model;
        j = true;
        return this;
    }

    public ImageRequestBuilder<TranscodeType> setPlaceholder(Drawable drawable) {
        ImageRequestOptions imageRequestOptions;
        if (super.a() instanceof ImageRequestOptions) {
            imageRequestOptions = (ImageRequestOptions) super.a();
        } else {
            imageRequestOptions = new ImageRequestOptions().a(f);
        }
        this.f = imageRequestOptions.a(drawable);
        return this;
    }

    public ImageRequestBuilder<TranscodeType> loadUri(Uri uri) {
        this.h_4 = uri;
        j = true;
        return this;
    }
}
