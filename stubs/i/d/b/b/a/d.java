// Stand-in for the Mobile Ads AdRequest (R8 name d): an empty request.
package i.d.b.b.a;

public class d {

    private d() {
    }

    /** Builder. */
    public static class a {

        /** Builds the request. */
        public d a() {
            return new d();
        }
    }
}
