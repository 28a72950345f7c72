package app.image.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import i.b.a.i_2;
import i.b.a.j_2;
import i.b.a.o.h_2;
import i.b.a.o.m_2;

public class ImageRequestManager extends j_2 {

    public ImageRequestManager(i.b.a.c glide, h_2 lifecycle, m_2 treeNode) {
        super(glide, lifecycle, treeNode);
    }

    // Other options are first copied into an ImageRequestOptions
    @Override
    public void a(i.b.a.r.c options) {
        if (!(options instanceof ImageRequestOptions)) {
            options = new ImageRequestOptions().a(options);
        }
        super.a(options);
    }

    @Override
    public i_2 a(Class cls) {
        // Every builder made here is an ImageRequestBuilder, and the casts in b(), c() and
        // a(Object) depend on that.
        return new ImageRequestBuilder(a_4, this, cls);
    }

    @Override
    public ImageRequestBuilder<Bitmap> b() {
        // The Bitmap builder gets j_2.j applied right after it is created.
        return (ImageRequestBuilder) a(Bitmap.class).a(j_2.j);
    }

    @Override
    public i_2 c() {
        return (ImageRequestBuilder) a(Drawable.class);
    }

    @Override
    public i_2 a(Object obj) {
        return (ImageRequestBuilder) c().a(obj);
    }
}
