// Stand-in for AndroidX core's notification-extras accessor.
package g.a.a.a;

import android.app.Notification;
import android.os.Bundle;

public class a {

    /** The notification's extras. */
    public static Bundle a(Notification notification) {
        return notification.extras;
    }
}
