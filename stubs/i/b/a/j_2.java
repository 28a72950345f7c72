// Stand-in for Glide's RequestManager: makes request builders that carry its default options.
package i.b.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import i.b.a.o.h_2;
import i.b.a.o.m_2;

public class j_2 {

    /** Options of Bitmap requests. */
    public static i.b.a.r.c j = new i.b.a.r.c();

    public c a_4;
    /** Default options copied into each new builder. */
    i.b.a.r.c requestOptions;

    public j_2(c glide, h_2 lifecycle, m_2 treeNode) {
        a_4 = glide;
        a(new i.b.a.r.c());
    }

    /** setRequestOptions */
    public void a(i.b.a.r.c options) {
        requestOptions = options.clone();
    }

    /** as(class) */
    public <T> i_2<T> a(Class<T> transcodeClass) {
        return new i_2<>(a_4, this, transcodeClass);
    }

    /** asBitmap */
    public i_2<Bitmap> b() {
        return a(Bitmap.class).a(j);
    }

    /** asDrawable */
    public i_2 c() {
        return a(Drawable.class);
    }

    /** load */
    public i_2 a(Object model) {
        return c().a(model);
    }
}
