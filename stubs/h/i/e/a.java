// Stand-in for AndroidX ActivityCompat (the platform permission request).
package h.i.e;

import android.app.Activity;

public class a {

    /** requestPermissions. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
