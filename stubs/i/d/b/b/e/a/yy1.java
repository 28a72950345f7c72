// Stand-in for the Mobile Ads client registry (R8 name yy1): a non-null instance holding the client factory.
package i.d.b.b.e.a;

public class yy1 {

    /** The shared instance; callers null-check its client. */
    public static final yy1 i_4 = new yy1();

    /** The client factory handed to loader builders. */
    public final qy1 b = new qy1();
}
