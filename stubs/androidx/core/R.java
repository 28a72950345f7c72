// Stand-in for AndroidX core's R (its dimens point at the platform's large-icon dimensions).
package androidx.core;

public final class R {
    public static final class dimen {
        public static final int compat_notification_large_icon_max_width = android.R.dimen.notification_large_icon_width;
        public static final int compat_notification_large_icon_max_height = android.R.dimen.notification_large_icon_height;
    }
}
