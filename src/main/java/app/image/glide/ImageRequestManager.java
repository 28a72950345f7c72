package app.image.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode) {
        super(glide, lifecycle, treeNode);
    }

    // Other options are first copied into an ImageRequestOptions
    @Override
    public void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        if (!(options instanceof ImageRequestOptions)) {
            options = new ImageRequestOptions().apply(options);
        }
        super.setRequestOptions(options);
    }

    @Override
    public RequestBuilder as(Class cls) {
        // Every builder made here is an ImageRequestBuilder, and the casts in asBitmap(),
        // asDrawable() and load(Object) depend on that.
        return new ImageRequestBuilder(glide, this, cls);
    }

    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // The Bitmap builder gets the Bitmap decode options applied right after it is created.
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (ImageRequestBuilder) as(Drawable.class);
    }

    @Override
    public RequestBuilder load(Object model) {
        return (ImageRequestBuilder) asDrawable().load(model);
    }
}
