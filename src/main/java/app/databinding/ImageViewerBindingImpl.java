/*
 * Maps the image viewer layout's six views with ids to slots 1 to 6 and lets mapBindings(...) fill
 * a 7-slot array from the root. It then casts each slot into the base fields, keeping slot 0 as
 * rootLayout. With no expressions and no includes, the dirty flag is only set by invalidateAll()
 * and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

/**
 * Binding for the image viewer layout. It has no includes, so mapBindings(...) receives null in place of
 * sIncludes.
 */
public class ImageViewerBindingImpl extends ImageViewerBindingBase {

    /**
     * Keys are view ids and values are slots. The highest value, 6, must stay below the slot count
     * 7 passed to mapBindings(...).
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_view, 1);
        sViewsWithIds.put(R.id.im_close, 2);
        sViewsWithIds.put(R.id.lnr_footer, 3);
        sViewsWithIds.put(R.id.imWhatsappShare, 4);
        sViewsWithIds.put(R.id.imShare, 5);
        sViewsWithIds.put(R.id.imDelete, 6);
    }

    // views
    public final LinearLayout rootLayout;

    // pending-binding flags
    public long mDirtyFlags = -1L;

    public ImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ImageViewerBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the flag value 1 set in invalidateAll().
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (FloatingActionButton) bindings[6]
                , (FloatingActionButton) bindings[5]
                , (FloatingActionButton) bindings[4]
                , (LinearLayout) bindings[3]
                , (ViewPager) bindings[1]
        );
        // Slot 0 is absent from sViewsWithIds, so this root view is located by its tag, which is
        // cleared once held.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only marks the binding clean.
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
            // requestRebind() below schedules executeBindings(), which puts this back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
