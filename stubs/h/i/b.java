// Stand-in for AndroidX core's R.dimen (points at the platform's large-icon dimensions).
package h.i;

public final class b {
    public static final int compat_notification_large_icon_max_width = android.R.dimen.notification_large_icon_width;
    public static final int compat_notification_large_icon_max_height = android.R.dimen.notification_large_icon_height;
}
