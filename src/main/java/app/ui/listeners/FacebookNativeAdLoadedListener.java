/*
 * Shows a newly loaded unified native ad in FacebookActivity. The container is made visible, the
 * earlier ad is released, and the new one is stored in currentNativeAd. The native_ad layout is
 * then inflated, its child views are registered with the ad view and the headline text is filled
 * in. Finally the ad view replaces whatever the container held. nativeAdContainer and
 * currentNativeAd are activity state that this listener writes.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.FacebookActivity;

/**
 * The previous ad is released through destroy() and replaced, so the activity holds at most one.
 */
public class FacebookNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final FacebookActivity activity;

    public FacebookNativeAdLoadedListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        // On the first load currentNativeAd is null, so nothing is released.
        if (activity.currentNativeAd != null) {
            activity.currentNativeAd.destroy();
        }
        activity.currentNativeAd = nativeAd;
        // Inflated with a null parent, so the root's layout attributes from the XML are not
        // applied.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // ad_headline must be a TextView, because it is cast to one to show nativeAd.getHeadline().
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // The ad is bound after every asset view has been registered.
        adView.setNativeAd(nativeAd);
        // The container is cleared first, so after repeated loads it holds only the newest ad
        // view.
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(adView);
    }
}
