// Stand-in for AndroidX SupportMenu (a Menu; the platform Menu already has group dividers).
package h.i.h.a;

import android.view.Menu;

public interface a extends Menu {
}
