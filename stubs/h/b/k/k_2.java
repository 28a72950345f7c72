// Stand-in for AndroidX AppCompatActivity (a plain android.app.Activity: the Toolbar becomes the platform action bar,
// fragments go through the platform FragmentManager).
package h.b.k;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class k_2 extends Activity {

    /** Back-press dispatcher (OnBackPressedDispatcher). */
    public OnBackPressedDispatcher f_5 = new OnBackPressedDispatcher(this);

    private h.o.a.k_2 fragmentManagerWrapper;

    /** setSupportActionBar: the toolbar becomes this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar: null while the activity has no action bar. */
    public a o() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a(actionBar);
    }

    /** getSupportFragmentManager. */
    public h.o.a.k_2 l() {
        if (fragmentManagerWrapper == null) {
            fragmentManagerWrapper = new h.o.a.k_2(getFragmentManager());
        }
        return fragmentManagerWrapper;
    }

    /** Presses back on its activity. */
    public static class OnBackPressedDispatcher {
        private final Activity activity;

        public OnBackPressedDispatcher(Activity activity) {
            this.activity = activity;
        }

        /** onBackPressed: the activity's own handling, by default finishing it. */
        public void a() {
            activity.onBackPressed();
        }
    }
}
