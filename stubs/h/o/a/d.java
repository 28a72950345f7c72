// Stand-in for AndroidX Fragment (a platform android.app.Fragment).
package h.o.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;

public class d extends Fragment {

    /** getActivity. */
    public Activity g() {
        return getActivity();
    }

    /** getResources. */
    public Resources r() {
        return getResources();
    }

    /** startActivity. */
    public void a(Intent intent) {
        startActivity(intent);
    }
}
