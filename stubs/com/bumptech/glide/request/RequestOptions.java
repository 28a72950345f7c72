// Stand-in for Glide's RequestOptions. Only the target size and the placeholder are kept; every
// other option is accepted and has no effect. Setters change this object and return it.
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class RequestOptions implements Cloneable {

    private boolean isLocked;
    private boolean isScaleOnlyOrNoTransform;
    /** Target size in pixels; 0 keeps the decoded size. */
    public int width;
    public int height;
    public Drawable placeholder;

    @Override
    public RequestOptions clone() {
        try {
            return (RequestOptions) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }

    public RequestOptions optionalCenterInside() {
        return this;
    }

    public RequestOptions autoClone() {
        return this;
    }

    /** Sets isLocked on this instance and returns it. */
    public RequestOptions lock() {
        isLocked = true;
        return this;
    }

    public RequestOptions decode(Class cls) {
        return this;
    }

    public RequestOptions optionalTransform(Transformation transformation) {
        return this;
    }

    public RequestOptions transform(Transformation transformation) {
        return this;
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return this;
    }

    public RequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return this;
    }

    final RequestOptions optionalTransform(DownsampleStrategy downsampleStrategy, Transformation transformation) {
        return this;
    }

    public RequestOptions optionalCenterCrop() {
        return optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
    }

    public RequestOptions optionalFitCenter() {
        // isScaleOnlyOrNoTransform is set on the object returned by optionalTransform(...), not on
        // this, so it lands on whichever instance that call hands back.
        RequestOptions options = optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
        options.isScaleOnlyOrNoTransform = true;
        return options;
    }

    public RequestOptions optionalTransform(Class cls, Transformation transformation) {
        return this;
    }

    public RequestOptions priority(Priority priority) {
        return this;
    }

    public RequestOptions set(Option option, Object value) {
        return this;
    }

    public RequestOptions signature(Key key) {
        return this;
    }

    public RequestOptions skipMemoryCache(boolean skip) {
        return this;
    }

    /** Target size. */
    public RequestOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RequestOptions placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /** Takes over what the other options set. */
    public RequestOptions apply(RequestOptions other) {
        if (other != null) {
            if (other.width > 0 && other.height > 0) {
                width = other.width;
                height = other.height;
            }
            if (other.placeholder != null) {
                placeholder = other.placeholder;
            }
            isLocked |= other.isLocked;
            isScaleOnlyOrNoTransform |= other.isScaleOnlyOrNoTransform;
        }
        return this;
    }
}
