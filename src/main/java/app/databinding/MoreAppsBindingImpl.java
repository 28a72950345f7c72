/*
 * Gives each of the layout's sixteen views with ids a slot from 1 to 16 and lets mapBindings(...)
 * fill a 17-slot array from the root. It casts the slots into the base fields in the base's
 * parameter order, keeping slot 0 as rootLayout. Without includes or expressions, mDirtyFlags is
 * set to 1 by invalidateAll() and cleared by executeBindings(), and hasPendingBindings() only
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

/**
 * Binding for the more-apps layout. It has no includes, so mapBindings(...) receives null in place of
 * sIncludes.
 */
public class MoreAppsBindingImpl extends MoreAppsBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here need not follow the base's parameter order; the constructor reorders
        // them, so slot 7 (rvFB) becomes the eighth base argument, facebookButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.RLTopLayout, 2);
        sViewsWithIds.put(R.id.IMIcon, 3);
        sViewsWithIds.put(R.id.TVTitle, 4);
        sViewsWithIds.put(R.id.lnr_main, 5);
        sViewsWithIds.put(R.id.adView, 6);
        sViewsWithIds.put(R.id.rvFB, 7);
        sViewsWithIds.put(R.id.rvWhatsApp, 8);
        sViewsWithIds.put(R.id.rvInsta, 9);
        sViewsWithIds.put(R.id.rvTwitter, 10);
        sViewsWithIds.put(R.id.rvGallery, 11);
        sViewsWithIds.put(R.id.id_native_ad, 12);
        sViewsWithIds.put(R.id.rvShareApp, 13);
        sViewsWithIds.put(R.id.rvRateApp, 14);
        sViewsWithIds.put(R.id.rvMoreApp, 15);
        sViewsWithIds.put(R.id.native_ad_bottom, 16);
    }

    // views
    public final LinearLayout rootLayout;

    // pending-binding flags
    public long mDirtyFlags = -1L;

    public MoreAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 17 must exceed the largest slot in sViewsWithIds, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private MoreAppsBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so invalidateAll() needs only the lowest flag bit. Arguments follow
        // base order: slot 3 (IMIcon) goes first as iconImage, and slot 1 (toolbar) goes last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[4]
                , (AdView) bindings[6]
                , (FrameLayout) bindings[12]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[8]
                , (Toolbar) bindings[1]
        );
        // Slot 0 is the root, found by its tag rather than by id; the tag is cleared once held.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Makes this binding retrievable from root through DataBindingUtil.getBinding(root).
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so a pass only marks the binding clean.
        synchronized (this) {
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
            // requestRebind() schedules executeBindings(), which resets this to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
