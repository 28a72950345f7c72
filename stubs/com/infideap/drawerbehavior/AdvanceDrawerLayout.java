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
    public Map<Integer, b> N = new HashMap<>();
    private final List<ActionBarDrawerToggle> listeners = new ArrayList<>();

    public AdvanceDrawerLayout(Context context) {
        super(context);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * getAbsoluteGravity: start/end resolved to left/right for this layout's direction.
     */
    public int g(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /**
     * The side (LEFT or RIGHT) a child is a drawer on, or 0 for content.
     */
    private int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int absolute = gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0 : g(gravity);
        return absolute == Gravity.LEFT || absolute == Gravity.RIGHT ? absolute : 0;
    }

    /**
     * The drawer child on the side of gravity, or null.
     */
    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0 && side(child) == g(gravity)) {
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

    /** isDrawerOpen. */
    public boolean d(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** openDrawer. */
    public void e(int gravity) {
        View drawer = drawer(gravity);
        if (drawer != null && drawer.getVisibility() != VISIBLE) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            for (ActionBarDrawerToggle listener : new ArrayList<>(listeners)) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    /** closeDrawer. */
    public void a(int gravity) {
        View drawer = drawer(gravity);
        if (drawer != null && drawer.getVisibility() == VISIBLE) {
            drawer.setVisibility(GONE);
            for (ActionBarDrawerToggle listener : new ArrayList<>(listeners)) {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    /** closeDrawers; nothing is animated, so animate changes nothing. */
    public void a(boolean animate) {
        a(Gravity.LEFT);
        a(Gravity.RIGHT);
    }

    /** addDrawerListener. */
    public void a(ActionBarDrawerToggle listener) {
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
                        a(gravity);
                        return true;
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Content transform settings for one drawer side.
     */
    public class b {
        /** Content scale. */
        public float a;
        /** Scrim colour. */
        public int b;
        /** Content corner radius. */
        public float c;
        /** Drawer elevation. */
        public float d;
        /** Content rotation. */
        public float e;
    }
}
