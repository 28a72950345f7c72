/*
 * Holds the typed view references of one screen layout, including a nested how-to binding, all
 * received positionally from the subclass constructor and fixed afterward. The constructor also
 * links the nested binding back to this one, so rebind requests from the nested binding are routed
 * through this binding.
 */
package app.databinding;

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

public abstract class TwitterBindingBase extends ViewDataBinding {

    public final RelativeLayout openTwitterButton;

    public final LinearLayout downloadLayout;

    public final RelativeLayout editTextLayout;

    public final RelativeLayout topLayout;

    public final ImageView titleImage;

    public final AdView adView;

    public final EditText urlEditText;

    public final FrameLayout nativeAdFrame;

    public final ImageView backButton;

    public final ImageView infoButton;

    public final ImageSlider imageSlider;

    /**
     * Nested binding for the included how-to layout; the constructor tolerates null here.
     */
    public final LayoutHowToBinding includedLayout;

    public final LinearLayout contentLayout;

    public final TextView loginButton;

    public final RelativeLayout bottomAdContainer;

    public final TextView pasteButton;

    /**
     * Parameters are positional: TwitterBindingImpl casts its slots in this exact order. A reorder
     * here without the matching change there assigns views to the wrong fields or throws
     * ClassCastException.
     */
    public TwitterBindingBase(Object bindingComponent, View root, int localFieldCount,
                              RelativeLayout openTwitterButton,
                              LinearLayout downloadLayout,
                              RelativeLayout editTextLayout,
                              RelativeLayout topLayout,
                              ImageView titleImage,
                              AdView adView,
                              EditText urlEditText,
                              FrameLayout nativeAdFrame,
                              ImageView backButton,
                              ImageView infoButton,
                              ImageSlider imageSlider,
                              LayoutHowToBinding includedLayout,
                              LinearLayout contentLayout,
                              TextView loginButton,
                              RelativeLayout bottomAdContainer,
                              TextView pasteButton) {
        super(bindingComponent, root, localFieldCount);
        this.openTwitterButton = openTwitterButton;
        this.downloadLayout = downloadLayout;
        this.editTextLayout = editTextLayout;
        this.topLayout = topLayout;
        this.titleImage = titleImage;
        this.adView = adView;
        this.urlEditText = urlEditText;
        this.nativeAdFrame = nativeAdFrame;
        this.backButton = backButton;
        this.infoButton = infoButton;
        this.imageSlider = imageSlider;
        this.includedLayout = includedLayout;
        // register this binding as the container of the included layout
        if (this.includedLayout != null) {
            // Once linked, the nested binding's requestRebind() defers to this binding instead of
            // scheduling a pass of its own.
            this.includedLayout.mContainingBinding = this;
        }
        // None of the remaining assignments depend on the link above, so their order among
        // themselves is free.
        this.contentLayout = contentLayout;
        this.loginButton = loginButton;
        this.bottomAdContainer = bottomAdContainer;
        this.pasteButton = pasteButton;
    }
}
