// Stand-in for Glide's Priority (requests run at once, so it has no effect).
package i.b.a;

public class g_2 {
}
