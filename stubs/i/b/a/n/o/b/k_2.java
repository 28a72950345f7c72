// Stand-in for Glide's DownsampleStrategy: a FIT_CENTER, b CENTER_OUTSIDE.
package i.b.a.n.o.b;

public class k_2 {

    public static final k_2 a = new k_2();
    public static final k_2 b = new k_2();
}
