/*
 * Stores final references to the how-to panel's views, set once by the constructor after
 * ViewDataBinding is set up with the component, root and local field count. LayoutHowToBindingImpl
 * supplies the views from its mapped array. FacebookBindingBase sets this binding's inherited
 * mContainingBinding when the panel is included in its screen.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the how-to panel (layout_how_to) that the link screens include: the panel itself, four step
 * images and two step texts.
 */
public abstract class LayoutHowToBinding extends ViewDataBinding {

    public final LinearLayout howToRoot;

    public final ImageView stepImage1;

    public final ImageView stepImage2;

    public final ImageView stepImage3;

    public final ImageView stepImage4;

    public final TextView stepText1;

    public final TextView stepText2;

    /**
     * The seven views follow localFieldCount in a fixed order that the subclass's array slots 0 to
     * 6 must match.
     */
    public LayoutHowToBinding(Object bindingComponent, View root, int localFieldCount,
                              LinearLayout howToRoot,
                              ImageView stepImage1,
                              ImageView stepImage2,
                              ImageView stepImage3,
                              ImageView stepImage4,
                              TextView stepText1,
                              TextView stepText2) {
        super(bindingComponent, root, localFieldCount);
        this.howToRoot = howToRoot;
        this.stepImage1 = stepImage1;
        this.stepImage2 = stepImage2;
        this.stepImage3 = stepImage3;
        this.stepImage4 = stepImage4;
        this.stepText1 = stepText1;
        this.stepText2 = stepText2;
    }
}
