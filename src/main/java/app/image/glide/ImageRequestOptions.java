package app.image.glide;

import android.graphics.drawable.Drawable;

import i.b.a.g_2;
import i.b.a.n.f;
import i.b.a.n.o.b.h_2;
import i.b.a.n.o.b.k_2;
import i.b.a.n.o.b.m_2;
import i.b.a.r.c;

/**
 * Each override only narrows the return type by casting. A cast throws ClassCastException if the
 * inherited call returns an object of another class.
 */
public final class ImageRequestOptions extends c {
    public c c() {
        return (ImageRequestOptions) a(k_2.b, new h_2());
    }

    public c clone() {
        return (ImageRequestOptions) super.clone();
    }

    public c d() {
        return (ImageRequestOptions) super.d();
    }

    public c e() {
        // z_2 is set on the object returned by a(...), not on this, so it lands on whichever
        // instance that call hands back.
        c options = a(k_2.a, new m_2());
        options.z_2 = true;
        return (ImageRequestOptions) options;
    }

    public c a() {
        return (ImageRequestOptions) super.a();
    }

    public c b() {
        // Sets u on this instance and returns it, without calling the base method.
        u = true;
        return this;
    }

    public c a(Class cls) {
        return (ImageRequestOptions) super.a(cls);
    }

    public c b(i.b.a.n.k_2 transformation) {
        return (ImageRequestOptions) super.b(transformation);
    }

    public c a(i.b.a.n.m.h_2 cacheStrategy) {
        return (ImageRequestOptions) super.a(cacheStrategy);
    }

    public c a(k_2 strategy) {
        return (ImageRequestOptions) super.a(strategy);
    }

    public c a(i.b.a.n.k_2 transformation) {
        return (ImageRequestOptions) super.a(transformation);
    }

    public c a(Class cls, i.b.a.n.k_2 transformation) {
        return (ImageRequestOptions) super.a(cls, transformation);
    }

    public c a(g_2 priority) {
        return (ImageRequestOptions) super.a(priority);
    }

    public c a(i.b.a.n.g_2 option, Object value) {
        return (ImageRequestOptions) super.a(option, value);
    }

    public c a(f key) {
        return (ImageRequestOptions) super.a(key);
    }

    public c a(boolean value) {
        return (ImageRequestOptions) super.a(value);
    }

    /**
     * These three overloads declare ImageRequestOptions as the return type. ImageRequestBuilder
     * depends on a(c) for this when it copies existing options into a new instance.
     */
    public ImageRequestOptions a(int width, int height) {
        return (ImageRequestOptions) super.a(width, height);
    }

    public ImageRequestOptions a(Drawable drawable) {
        return (ImageRequestOptions) super.a(drawable);
    }

    public ImageRequestOptions a(c options) {
        return (ImageRequestOptions) super.a(options);
    }
}
