/*
 * Ties an inflated screen layout to typed view fields. The static tables give each view with an
 * id, and the one included how-to layout, a fixed slot. mapBindings(...) walks the root view into
 * a 19-slot array, and the private constructor casts every slot into the base fields or the two
 * local ones. No binding expressions exist, so mDirtyFlags only records whether a pass is pending,
 * and each flag change is mirrored onto the included binding. Construction ends in
 * invalidateAll(), which schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.gms.ads.AdView;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

/**
 * Binding for the Facebook screen layout. Every view reference is read once, in the private
 * constructor, from the slot array built by mapBindings(...).
 */
public class FacebookBindingImpl extends FacebookBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 19 must equal the slot count passed to mapBindings(...) in the public constructor (slots 0 to 18).
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include lives inside the view at slot 1 (bottomLayout), and its binding is stored in
        // slot 2, which the constructor casts to LayoutHowToBinding.
        sIncludes.setIncludes(
                1,
                new String[]{"layout_how_to"},
                new int[]{2},
                new int[]{R.layout.layout_how_to});
        // Maps view ids to slots for views reached by id. Slots 0 and 1 are absent because those
        // views are located by their binding tags, and slot 2 is filled by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RLTopLayout, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.imInfo, 5);
        sViewsWithIds.put(R.id.LLOpenFacebbook, 6);
        sViewsWithIds.put(R.id.TVTitle, 7);
        sViewsWithIds.put(R.id.lnr_main, 8);
        sViewsWithIds.put(R.id.RLEdittextLayout, 9);
        sViewsWithIds.put(R.id.et_text, 10);
        sViewsWithIds.put(R.id.RLDownloadLayout, 11);
        sViewsWithIds.put(R.id.login_btn1, 12);
        sViewsWithIds.put(R.id.tv_paste, 13);
        sViewsWithIds.put(R.id.adView, 14);
        sViewsWithIds.put(R.id.image_slider, 15);
        sViewsWithIds.put(R.id.native_ad_bottom, 16);
        sViewsWithIds.put(R.id.banner_container, 17);
        sViewsWithIds.put(R.id.id_native_ad, 18);
    }

    // views
    public final RelativeLayout rootLayout;
    public final LinearLayout bottomLayout;

    // pending-binding flags
    public long mDirtyFlags = -1L;

    public FacebookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings(...) must run first, since the array it returns is the private constructor's
        // only source of view references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FacebookBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and pairs with the flag value 2 in invalidateAll(). Arguments follow
        // the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[6]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[7]
                , (AdView) bindings[14]
                , (LinearLayout) bindings[17]
                , (EditText) bindings[10]
                , (FrameLayout) bindings[18]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageSlider) bindings[15]
                , (LayoutHowToBinding) bindings[2]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[13]
        );
        // The tag used to find this view is cleared once the reference is held; bottomLayout below
        // gets the same treatment.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated here, so a pass only clears the flags and then drives the include
        // through its own pending pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        includedLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are clear at this point, so pending work can only come from the include.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirtying the include too keeps hasPendingBindings() true until its pass has run;
            // requestRebind() then schedules executeBindings().
            mDirtyFlags = 2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
}
