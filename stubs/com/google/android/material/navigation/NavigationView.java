// Stand-in for Material NavigationView (FrameLayout listing its XML menu as clickable rows).
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Lists the menu as plain rows in a ScrollView, under the app:headerLayout view; unlike Material's
 * NavigationView, rows are rebuilt only when the view attaches to a window, so menu edits after
 * that show only on the next attach.
 */
public class NavigationView extends FrameLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    /** Live menu from a platform PopupMenu, filled from app:menu. */
    private final Menu menu;
    private final LinearLayout rows;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PopupMenu popup = new PopupMenu(context, this);
        menu = popup.getMenu();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        int header = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "headerLayout", 0);
        if (header != 0) {
            LayoutInflater.from(context).inflate(header, column, true);
        }
        column.addView(rows);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        addView(scroll);
        int menuRes = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "menu", 0);
        if (menuRes != 0) {
            popup.getMenuInflater().inflate(menuRes, menu);
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Rows are built when the view is shown, so titles and action views set after inflation appear.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        rows.removeAllViews();
        addRows(menu);
    }

    /**
     * One row per visible item: icon and title, then its action view; a sub-menu adds its items
     * under its title.
     */
    private void addRows(Menu items) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final MenuItem item = items.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            title.setCompoundDrawablePadding(pad);
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            View action = item.getActionView();
            if (action != null) {
                if (action.getParent() != null) {
                    ((ViewGroup) action.getParent()).removeView(action);
                }
                row.addView(action);
            }
            rows.addView(row);
            if (item.hasSubMenu()) {
                addRows(item.getSubMenu());
                continue;
            }
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener's return value is ignored, so unlike Material, no item
                        // becomes checked when the listener returns true.
                        listener.onNavigationItemSelected(item);
                    }
                }
            });
        }
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
