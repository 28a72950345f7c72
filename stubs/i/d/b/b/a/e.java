// Stand-in for the Mobile Ads AdSize (R8 name e): two banner sizes as opaque constants.
package i.d.b.b.a;

public class e {

    public static final e d = new e();
    public static final e j = new e();

    private e() {
    }
}
