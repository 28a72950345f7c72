/*
 * Builds the how-to panel binding by mapping the root's views into a seven-slot array, casting
 * each slot into the base class fields and registering itself on the root. It has no variables to
 * bind, so executeBindings only clears the dirty flags that invalidateAll sets. hasPendingBindings
 * reports whether that clear has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

/**
 * Binding for layout_how_to. Slot 0 is the root panel (tag layout/layout_how_to_0), slots 1 to 6 the
 * step views. It has no includes.
 */
public class LayoutHowToBindingImpl extends LayoutHowToBinding {

    /**
     * Gives each step view's id its slot in the bindings array; the root, slot 0, has no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_image_1, 1);
        sViewsWithIds.put(R.id.step_image_2, 2);
        sViewsWithIds.put(R.id.step_image_3, 3);
        sViewsWithIds.put(R.id.step_image_4, 4);
        sViewsWithIds.put(R.id.step_text_1, 5);
        sViewsWithIds.put(R.id.step_text_2, 6);
    }

    // pending-binding flags
    public long mDirtyFlags = -1L;

    public LayoutHowToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count, the root plus six step views. Adding a view means changing this
        // count, the id map and the casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutHowToBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clears the panel's layout tag once its views are mapped.
        this.howToRoot.setTag(null);
        // Stores this binding on the root under the data binding id, so it can be found from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Begins with a pending pass: invalidateAll sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // All three methods read and write the flags under this object's lock.
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flags to 0. hasPendingBindings then
            // stays false until the next invalidateAll.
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
