/*
 * Puts the tabbed layout's eight views with ids in slots 1 to 8 and lets mapBindings(...) fill a
 * 9-slot array from the root. It then casts the slots into the base fields, keeping slot 0 as
 * rootLayout. There are no includes or expressions, so the dirty flag is set to 1 by
 * invalidateAll() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

/**
 * Binding for the tabs layout. It has no includes, so mapBindings(...) receives null in place of sIncludes.
 */
public class TabsBindingImpl extends TabsBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids to slots. Slot 5 (RLTab) is passed first to the base as tabContainer, so slot
        // order and parameter order differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RLTopLayout, 1);
        sViewsWithIds.put(R.id.RLTop, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.TVTitle, 4);
        sViewsWithIds.put(R.id.RLTab, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.native_ad_bottom, 8);
    }

    // views
    public final RelativeLayout rootLayout;

    // pending-binding flags
    public long mDirtyFlags = -1L;

    public TabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 9 covers slot 0 plus the eight mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TabsBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Zero local fields; arguments are in base order, so for example slot 8 goes sixth as
        // nativeAdContainer and slot 3 fifth as backButton.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[8]
                , (TabLayout) bindings[6]
                , (ViewPager) bindings[7]
        );
        // The root at slot 0 is found by its tag, which is then cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
