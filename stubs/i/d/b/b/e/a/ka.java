// Stand-in for the Mobile Ads mediation adapter creator (R8 name ka): a token passed to loader builders.
package i.d.b.b.e.a;

public class ka {
}
