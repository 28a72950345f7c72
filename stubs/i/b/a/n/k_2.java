// Stand-in for Glide's Transformation.
package i.b.a.n;

public interface k_2 {
}
