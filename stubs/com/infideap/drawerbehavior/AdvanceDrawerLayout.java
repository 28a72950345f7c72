// Stand-in for AdvanceDrawerLayout (FrameLayout drawer layout: the child with a horizontal layout_gravity is the drawer,
// hidden until opened; no animations).
package com.infideap.drawerbehavior;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.ActionBarDrawerToggle;

public class AdvanceDrawerLayout extends FrameLayout {
    /** Drawer settings by absolute gravity. */
    private final Map<Integer, Setting> settings = new HashMap<>();
    private final List<ActionBarDrawerToggle> listeners = new ArrayList<>();

    public AdvanceDrawerLayout(Context context) {
        super(context);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Start/end resolved to left/right for this layout's direction.
     */
    private int getDrawerViewAbsoluteGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /**
     * The side (LEFT or RIGHT) a child is a drawer on, or 0 for content.
     */
    private int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int absolute = gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0 : getDrawerViewAbsoluteGravity(gravity);
        return absolute == Gravity.LEFT || absolute == Gravity.RIGHT ? absolute : 0;
    }

    /**
     * The drawer child on the side of gravity, or null.
     */
    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0 && side(child) == getDrawerViewAbsoluteGravity(gravity)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Drawers start closed.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(child) != 0) {
            child.setVisibility(GONE);
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        View drawer = drawer(gravity);
        if (drawer != null && drawer.getVisibility() != VISIBLE) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            for (ActionBarDrawerToggle listener : new ArrayList<>(listeners)) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = drawer(gravity);
        if (drawer != null && drawer.getVisibility() == VISIBLE) {
            drawer.setVisibility(GONE);
            for (ActionBarDrawerToggle listener : new ArrayList<>(listeners)) {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    public void closeDrawers() {
        closeDrawer(Gravity.LEFT);
        closeDrawer(Gravity.RIGHT);
    }

    public void addDrawerListener(ActionBarDrawerToggle listener) {
        listeners.add(listener);
    }

    /**
     * This layout does not draw behind the status bar, so there is no area to paint.
     */
    public void setStatusBarBackground(Drawable drawable) {
    }

    /**
     * A touch outside an open drawer closes it, as a tap on the scrim does.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int gravity : new int[]{Gravity.LEFT, Gravity.RIGHT}) {
                View drawer = drawer(gravity);
                if (drawer != null && drawer.getVisibility() == VISIBLE) {
                    Rect bounds = new Rect();
                    drawer.getHitRect(bounds);
                    if (!bounds.contains((int) ev.getX(), (int) ev.getY())) {
                        closeDrawer(gravity);
                        return true;
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The settings of the drawer side of gravity, created on first use.
     */
    private Setting setting(int gravity) {
        int absGravity = getDrawerViewAbsoluteGravity(gravity);
        Setting setting;
        if (!settings.containsKey(absGravity)) {
            setting = new Setting();
            settings.put(absGravity, setting);
        } else {
            setting = settings.get(absGravity);
        }
        return setting;
    }

    /** Content scale. */
    public void setViewScale(int gravity, float percentage) {
        Setting setting = setting(gravity);
        setting.percentage = percentage;
        setStatusBarBackground(null);
        setSystemUiVisibility(0);
        setting.scrimColor = 0;
        setting.drawerElevation = 0.0F;
    }

    /** Content corner radius. */
    public void setRadius(int gravity, float radius) {
        setting(gravity).radius = radius;
    }

    /** Content elevation. */
    public void setViewElevation(int gravity, float elevation) {
        Setting setting = setting(gravity);
        setting.scrimColor = 0;
        setting.drawerElevation = 0.0F;
        setting.elevation = elevation;
    }

    /**
     * Content transform settings for one drawer side (kept; nothing here animates by them).
     */
    class Setting {
        /** Content scale. */
        float percentage;
        /** Scrim colour. */
        int scrimColor;
        /** Content elevation. */
        float elevation;
        /** Drawer elevation. */
        float drawerElevation;
        /** Content corner radius. */
        float radius;
    }
}
