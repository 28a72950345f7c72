// Stand-in for AndroidX OnBackPressedDispatcher (presses back on its activity).
package androidx.activity;

import android.app.Activity;

public class OnBackPressedDispatcher {
    private final Activity activity;

    public OnBackPressedDispatcher(Activity activity) {
        this.activity = activity;
    }

    /** The activity's own handling, by default finishing it. */
    public void onBackPressed() {
        activity.onBackPressed();
    }
}
