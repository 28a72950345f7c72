// Stand-in for AndroidX ViewPager (plain FrameLayout showing one page of its adapter at a time).
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }
    };
    private final int touchSlop;
    private PagerAdapter adapter;
    private int current;
    /** Key object of the shown page, as returned by instantiateItem. */
    private Object currentObject;
    private float downX;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
            if (currentObject != null) {
                this.adapter.destroyItem(this, current, currentObject);
                currentObject = null;
            }
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate(0);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item != current || currentObject == null) {
            populate(item);
            dispatchSelected(item);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Replaces the shown page with the one at position; other children are hidden.
     */
    private void populate(int position) {
        // Only the shown page exists here, the old one destroyed first, unlike AndroidX, which
        // also keeps neighbouring pages instantiated.
        if (currentObject != null) {
            adapter.destroyItem(this, current, currentObject);
        }
        current = position;
        currentObject = position < adapter.getCount() ? adapter.instantiateItem(this, position) : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown = currentObject != null && adapter.isViewFromObject(child, currentObject);
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private void dataChanged() {
        int count = adapter.getCount();
        // A new index from getItemPosition rebuilds the page at the old position here, unlike
        // AndroidX, which moves the current item to that index.
        if (currentObject != null && current < count
                && adapter.getItemPosition(currentObject) == PagerAdapter.POSITION_UNCHANGED) {
            return;
        }
        int old = current;
        populate(Math.max(0, Math.min(current, count - 1)));
        if (current != old && currentObject != null) {
            dispatchSelected(current);
        }
    }

    private void dispatchSelected(int position) {
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(position);
        }
    }

    /**
     * Takes over a touch that moves sideways, so a swipe over a page turns it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    /**
     * A horizontal swipe of a quarter of the width shows the next (leftwards) or previous page.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // Only a release a quarter width from the press turns a page here, with no fling,
            // finger tracking, onPageScrolled or onPageScrollStateChanged calls, unlike AndroidX.
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > Math.max(touchSlop, getWidth() / 4f)) {
                setCurrentItem(current + (dx < 0 ? 1 : -1));
            }
        }
        return true;
    }

    public interface OnPageChangeListener {

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
