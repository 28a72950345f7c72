/*
 * Holds the typed view references of the image viewer layout, received positionally from a
 * subclass constructor and fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ImageViewerBindingBase extends ViewDataBinding {

    public final ImageView closeButton;

    public final FloatingActionButton deleteButton;

    public final FloatingActionButton shareButton;

    public final FloatingActionButton whatsappShareButton;

    public final LinearLayout footerLayout;

    /**
     * Parameters are positional: ImageViewerBindingImpl casts its slots in exactly this order.
     * Reordering them without changing that call mismatches views or throws ClassCastException.
     */
    public ImageViewerBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  ImageView closeButton,
                                  FloatingActionButton deleteButton,
                                  FloatingActionButton shareButton,
                                  FloatingActionButton whatsappShareButton,
                                  LinearLayout footerLayout,
                                  ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
        this.whatsappShareButton = whatsappShareButton;
        this.footerLayout = footerLayout;
        this.viewPager = viewPager;
    }

    /**
     * Declared after the constructor, yet as a final field it is still assigned exactly once
     * there.
     */
    public final ViewPager viewPager;
}
