// Stand-in for Glide's CenterCrop transformation.
package i.b.a.n.o.b;

import i.b.a.n.k_2;

public class h_2 implements k_2 {
}
