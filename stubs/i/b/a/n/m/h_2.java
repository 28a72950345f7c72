// Stand-in for Glide's DiskCacheStrategy (nothing is cached).
package i.b.a.n.m;

public class h_2 {
}
