/*
 * Shows a freshly loaded native ad in the settings activity's nativeAdFrame by inflating the
 * native_ad layout, binding its views to the ad, and making it the frame's only child. The
 * activity's nativeAd field holds the current ad between loads, so each load replaces the one
 * before.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.SettingActivity;

public class SettingsNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SettingActivity activity;

    public SettingsNativeAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        activity.nativeAdFrame.setVisibility(View.VISIBLE);
        // The earlier ad gets destroy() before its reference is overwritten. After that, this class
        // holds no reference to it.
        if (activity.nativeAd != null) activity.nativeAd.destroy();
        activity.nativeAd = ad;
        // Inflated with no parent; the view is attached to the frame only at the end of this
        // method.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
        // These setters register which child view holds each asset; only the headline text is
        // filled in by this code.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        adView.setNativeAd(ad);
        // Clearing first keeps the frame to a single ad view, replacing any view from an earlier
        // load.
        activity.nativeAdFrame.removeAllViews();
        activity.nativeAdFrame.addView(adView);
    }
}
