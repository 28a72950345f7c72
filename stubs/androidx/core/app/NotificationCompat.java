// Stand-in for AndroidX NotificationCompat (its notification-extras accessor and the Action type).
package androidx.core.app;

import android.app.Notification;
import android.os.Bundle;

public class NotificationCompat {

    /** The notification's extras. */
    public static Bundle getExtras(Notification notification) {
        return notification.extras;
    }

    /** NotificationCompat.Action (type only; the code never builds one). */
    public static class Action {
    }
}
