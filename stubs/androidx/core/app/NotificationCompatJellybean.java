// Stand-in for AndroidX NotificationCompatJellybean (extras helpers for pre-API-20 notifications).
package androidx.core.app;

import android.app.Notification;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.List;

public class NotificationCompatJellybean {

    /** Extras of an action added to a pre-API-20 builder; the stand-in action carries none. */
    public static Bundle writeActionAndGetExtras(Notification.Builder builder, NotificationCompat.Action action) {
        return new Bundle();
    }

    /** The bundle describing an action; the stand-in action carries nothing. */
    public static Bundle getBundleForAction(NotificationCompat.Action action) {
        return new Bundle();
    }

    /** Action extras keyed by action index; null when none has extras. */
    public static SparseArray<Bundle> buildActionExtrasMap(List<Bundle> actionExtras) {
        SparseArray<Bundle> result = null;
        for (int index = 0; index < actionExtras.size(); index++) {
            Bundle extras = actionExtras.get(index);
            if (extras != null) {
                if (result == null) {
                    result = new SparseArray<>();
                }
                result.put(index, extras);
            }
        }
        return result;
    }
}
