// Stand-in for AppCompat ActionBarDrawerToggle (the toolbar's navigation button opens and closes the drawer).
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.infideap.drawerbehavior.AdvanceDrawerLayout;

public class ActionBarDrawerToggle {
    private final AdvanceDrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openRes;
    private final int closeRes;

    public ActionBarDrawerToggle(Activity activity, AdvanceDrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openRes = openRes;
        this.closeRes = closeRes;
    }

    /**
     * The toolbar's navigation button toggles the start drawer. It keeps the icon the
     * action bar gave it, or gets the platform menu icon. Without a toolbar nothing changes.
     */
    public void syncState() {
        if (toolbar == null) {
            return;
        }
        if (toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
        toolbar.setNavigationContentDescription(drawerLayout.isDrawerOpen(Gravity.START) ? closeRes : openRes);
    }

    /** DrawerListener: the button now describes closing. */
    public void onDrawerOpened(View drawerView) {
        if (toolbar != null) {
            toolbar.setNavigationContentDescription(closeRes);
        }
    }

    /** DrawerListener: the button now describes opening. */
    public void onDrawerClosed(View drawerView) {
        if (toolbar != null) {
            toolbar.setNavigationContentDescription(openRes);
        }
    }
}
