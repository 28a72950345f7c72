/*
 * Puts the page layout's seven views with ids in slots 1 to 7 and lets mapBindings(...) fill an
 * 8-slot array from the root. It casts the slots into the base fields, keeping slot 0 as
 * rootLayout. No includes and no expressions exist, so mDirtyFlags is 1 after invalidateAll() and
 * 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

/**
 * Binding for the web page layout. It has no includes, so mapBindings(...) receives null in place of
 * sIncludes.
 */
public class WebViewBindingImpl extends WebViewBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots. The largest, 7, must stay below the count 8
        // given to mapBindings(...).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RLTopLayout, 1);
        sViewsWithIds.put(R.id.RLTop, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.TVTitle, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.webView1, 6);
        sViewsWithIds.put(R.id.native_ad_bottom, 7);
    }

    // views
    public final RelativeLayout rootLayout;

    // pending-binding flags
    public long mDirtyFlags = -1L;

    public WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WebViewBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Zero local fields; arguments follow base order, so slot 2 (RLTop) comes before slot 1
        // (RLTopLayout) and slot 7 fills bottomAdContainer.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[7]
                , (SwipeRefreshLayout) bindings[5]
                , (WebView) bindings[6]
        );
        // Slot 0 is the root, located by its tag rather than an id; the tag is cleared once held.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registers the binding on root for DataBindingUtil.getBinding(root).
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag matters here; there is no nested binding to ask.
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
