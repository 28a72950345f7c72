// Stand-in for Glide's Lifecycle (requests are synchronous, so nothing follows it).
package i.b.a.o;

public class h_2 {
}
