// Stand-in for Glide's Key (cache signature; nothing is cached).
package i.b.a.n;

public interface f {
}
