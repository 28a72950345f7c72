// Stand-in for merged library statics: the ads SDK's checkNotNull and log helpers, ExoPlayer's Assertions.checkState.
package h.x;

import android.util.Log;

public class z {
    private static final String TAG = "Ads";

    /** checkNotNull: the object, or a NullPointerException carrying the message. */
    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** Logs an error. */
    public static void c(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /** Logs a warning. */
    public static void d(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    /** checkState. */
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
