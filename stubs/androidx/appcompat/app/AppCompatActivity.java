// Stand-in for AndroidX AppCompatActivity (a plain android.app.Activity: the Toolbar becomes the platform action bar,
// fragments go through the platform FragmentManager).
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    /** Back-press dispatcher. */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this);

    private FragmentManager fragmentManagerWrapper;

    /** The back-press dispatcher. */
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** The toolbar becomes this activity's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Null while the activity has no action bar. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }

    /** The fragment manager over the platform one. */
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManagerWrapper == null) {
            fragmentManagerWrapper = new FragmentManager(getFragmentManager());
        }
        return fragmentManagerWrapper;
    }
}
