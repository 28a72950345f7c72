// Stand-in for AndroidX ContextCompat (the platform permission check and colour lookup).
package h.i.f;

import android.content.Context;

public class a {

    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** getColor. */
    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
