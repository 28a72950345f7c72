// Stand-in for Glide's FitCenter transformation.
package i.b.a.n.o.b;

import i.b.a.n.k_2;

public class m_2 implements k_2 {
}
