// Stand-in for the Mobile Ads native-ad listener wrapper (R8 name r4): wraps a listener that is never called.
package i.d.b.b.e.a;

import i.d.b.b.a.m.j_2;

public class r4 {

    public r4(j_2.a listener) {
    }
}
