// Stand-in for Glide's RequestOptions. Only the target size and the placeholder are kept; every
// other option is accepted and has no effect. Setters change this object and return it.
package i.b.a.r;

import android.graphics.drawable.Drawable;

import i.b.a.g_2;
import i.b.a.n.f;
import i.b.a.n.k_2;
import i.b.a.n.m.h_2;

public class c implements Cloneable {

    public boolean u;
    public boolean z_2;
    /** Target size in pixels; 0 keeps the decoded size. */
    public int width;
    public int height;
    public Drawable placeholder;

    @Override
    public c clone() {
        try {
            return (c) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }

    /** dontTransform */
    public c d() {
        return this;
    }

    /** lock */
    public c a() {
        return this;
    }

    /** decode class */
    public c a(Class cls) {
        return this;
    }

    /** optionalTransform */
    public c b(k_2 transformation) {
        return this;
    }

    /** transform */
    public c a(k_2 transformation) {
        return this;
    }

    public c a(h_2 diskCacheStrategy) {
        return this;
    }

    public c a(i.b.a.n.o.b.k_2 downsampleStrategy) {
        return this;
    }

    public c a(i.b.a.n.o.b.k_2 downsampleStrategy, k_2 transformation) {
        return this;
    }

    public c a(Class cls, k_2 transformation) {
        return this;
    }

    public c a(g_2 priority) {
        return this;
    }

    public c a(i.b.a.n.g_2 option, Object value) {
        return this;
    }

    /** signature */
    public c a(f key) {
        return this;
    }

    /** skipMemoryCache */
    public c a(boolean skip) {
        return this;
    }

    /** override: target size */
    public c a(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** placeholder */
    public c a(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /** apply: takes over what the other options set. */
    public c a(c other) {
        if (other != null) {
            if (other.width > 0 && other.height > 0) {
                width = other.width;
                height = other.height;
            }
            if (other.placeholder != null) {
                placeholder = other.placeholder;
            }
            u |= other.u;
            z_2 |= other.z_2;
        }
        return this;
    }
}
