// Stand-in for Glide's Option (a decode option; none is read).
package i.b.a.n;

public class g_2 {
}
