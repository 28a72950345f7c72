/*
 * Runs as HomeActivity's native ad load callback. It shows the container, swaps the stored ad,
 * inflates the native_ad layout, registers its subviews with the ad view, fills in the headline
 * and binds the ad. Only the headline text is set here; the other registered views get no content
 * from this method.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.HomeActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

/**
 * Shows each loaded native ad, keeping at most one ad in nativeAd and one ad view in
 * nativeAdContainer.
 */
public class HomeNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final HomeActivity activity;

    public HomeNativeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        // Release the previously shown ad before replacing it
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        // The new ad is stored before its view is built, so the next load can destroy it.
        activity.nativeAd = ad;
        UnifiedNativeAdView unifiedNativeAdView =
                (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(ad.getHeadline());
        // The asset views must be registered before this call so the ad view picks them up.
        unifiedNativeAdView.setNativeAd(ad);
        // Clearing first leaves the freshly built view as the container's only child.
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(unifiedNativeAdView);
    }
}
