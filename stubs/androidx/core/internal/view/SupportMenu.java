// Stand-in for AndroidX SupportMenu (a Menu; the platform Menu already has group dividers).
package androidx.core.internal.view;

import android.view.Menu;

public interface SupportMenu extends Menu {
}
