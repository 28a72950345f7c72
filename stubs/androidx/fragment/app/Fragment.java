// Stand-in for AndroidX Fragment (a platform android.app.Fragment, whose getActivity, getResources and
// startActivity it keeps).
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
