/*
 * Subclass of Glide's RequestOptions in which each override calls the base method and casts the
 * result to ImageRequestOptions. Option chains therefore keep this runtime type for as long as the
 * base methods return this object or a copy of it. ImageRequestBuilder and ImageRequestManager
 * convert other option objects into this type, through a new instance and apply, before storing
 * them. Most overrides still declare RequestOptions as the return type, so callers see only the
 * base type unless they cast.
 */
package app.image.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions extends RequestOptions {
    /**
     * Every override follows this pattern, and each cast throws ClassCastException if the base
     * method returns an object that is not an ImageRequestOptions.
     */
    public RequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    /**
     * The cast holds only if the base clone keeps the runtime class, so the copy is again an
     * ImageRequestOptions.
     */
    public RequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    public RequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    public RequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    public RequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

    public RequestOptions lock() {
        return (ImageRequestOptions) super.lock();
    }

    public RequestOptions decode(Class cls) {
        return (ImageRequestOptions) super.decode(cls);
    }

    public RequestOptions optionalTransform(Transformation transformation) {
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(cacheStrategy);
    }

    public RequestOptions downsample(DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    public RequestOptions transform(Transformation transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    public RequestOptions optionalTransform(Class cls, Transformation transformation) {
        return (ImageRequestOptions) super.optionalTransform(cls, transformation);
    }

    public RequestOptions priority(Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    public RequestOptions set(Option option, Object value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    public RequestOptions signature(Key key) {
        return (ImageRequestOptions) super.signature(key);
    }

    public RequestOptions skipMemoryCache(boolean value) {
        return (ImageRequestOptions) super.skipMemoryCache(value);
    }

    /**
     * These three overloads declare ImageRequestOptions as the return type. ImageRequestBuilder
     * depends on apply(RequestOptions) for this when it copies existing options into a new instance.
     */
    public ImageRequestOptions override(int width, int height) {
        // Width and height are passed on as given, with no range check here.
        return (ImageRequestOptions) super.override(width, height);
    }

    public ImageRequestOptions placeholder(Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    /**
     * Copies the settings of options onto this instance through the base apply. Callers run it on
     * a fresh ImageRequestOptions to turn options of another class into this type.
     */
    public ImageRequestOptions apply(RequestOptions options) {
        return (ImageRequestOptions) super.apply(options);
    }
}
