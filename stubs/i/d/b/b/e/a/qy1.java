// Stand-in for the Mobile Ads client factory (R8 name qy1): a token passed to loader builders.
package i.d.b.b.e.a;

public class qy1 {
}
