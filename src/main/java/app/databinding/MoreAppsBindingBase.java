/*
 * Holds sixteen typed view references for one layout, received positionally from the subclass
 * constructor and fixed afterward. They are a Toolbar, an AdView, a FrameLayout, a LinearLayout, a
 * TextView, an ImageView and ten RelativeLayout containers. No nested binding is involved, so the
 * constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class MoreAppsBindingBase extends ViewDataBinding {

    public final ImageView iconImage;

    public final RelativeLayout topLayout;

    public final TextView titleText;

    public final AdView adView;

    public final FrameLayout nativeAdFrame;

    public final LinearLayout contentLayout;

    public final RelativeLayout bottomAdContainer;

    /**
     * This and the eight fields after it are all RelativeLayout, so their correctness rests
     * entirely on argument order.
     */
    public final RelativeLayout facebookButton;

    public final RelativeLayout galleryButton;

    public final RelativeLayout instagramButton;

    public final RelativeLayout moreAppsButton;

    public final RelativeLayout rateAppButton;

    public final RelativeLayout shareAppButton;

    public final RelativeLayout twitterButton;

    public final RelativeLayout whatsAppButton;

    public final Toolbar toolbar;

    /**
     * Nine consecutive parameters, bottomAdContainer through whatsAppButton, are RelativeLayout. A
     * reorder here still compiles and runs with views silently swapped, so MoreAppsBindingImpl
     * must change in step.
     */
    public MoreAppsBindingBase(Object bindingComponent, View root, int localFieldCount,
                               ImageView iconImage,
                               RelativeLayout topLayout,
                               TextView titleText,
                               AdView adView,
                               FrameLayout nativeAdFrame,
                               LinearLayout contentLayout,
                               RelativeLayout bottomAdContainer,
                               RelativeLayout facebookButton,
                               RelativeLayout galleryButton,
                               RelativeLayout instagramButton,
                               RelativeLayout moreAppsButton,
                               RelativeLayout rateAppButton,
                               RelativeLayout shareAppButton,
                               RelativeLayout twitterButton,
                               RelativeLayout whatsAppButton,
                               Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.adView = adView;
        this.nativeAdFrame = nativeAdFrame;
        this.contentLayout = contentLayout;
        this.bottomAdContainer = bottomAdContainer;
        this.facebookButton = facebookButton;
        this.galleryButton = galleryButton;
        this.instagramButton = instagramButton;
        this.moreAppsButton = moreAppsButton;
        this.rateAppButton = rateAppButton;
        this.shareAppButton = shareAppButton;
        this.twitterButton = twitterButton;
        this.whatsAppButton = whatsAppButton;
        this.toolbar = toolbar;
    }
}
