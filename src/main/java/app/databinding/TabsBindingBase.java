/*
 * Holds eight typed view references for a tabbed layout, received positionally from the subclass
 * constructor and fixed afterward. They are a TabLayout, a ViewPager, a TextView, an ImageView and
 * four RelativeLayout containers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends ViewDataBinding {

    public final RelativeLayout tabContainer;

    public final RelativeLayout topBar;

    public final RelativeLayout topLayout;

    public final TextView titleText;

    public final ImageView backButton;

    public final RelativeLayout nativeAdContainer;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * Four parameters are RelativeLayout, three of them in a row at the start, so a reorder still
     * compiles while swapping views; TabsBindingImpl must change in step.
     */
    public TabsBindingBase(Object bindingComponent, View root, int localFieldCount,
                           RelativeLayout tabContainer,
                           RelativeLayout topBar,
                           RelativeLayout topLayout,
                           TextView titleText,
                           ImageView backButton,
                           RelativeLayout nativeAdContainer,
                           TabLayout tabLayout,
                           ViewPager viewPager) {
        // The superclass receives the local field count before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.tabContainer = tabContainer;
        this.topBar = topBar;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.backButton = backButton;
        this.nativeAdContainer = nativeAdContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
