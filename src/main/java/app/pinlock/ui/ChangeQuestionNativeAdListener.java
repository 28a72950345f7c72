/*
 * Receives each native ad loaded for the change-question screen, builds a view for it and shows it
 * in the activity's container. The activity's nativeAd field holds the ad currently on screen, so
 * each new load destroys the old one and takes its place.
 */
package app.pinlock.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.ChangeQuestionActivity;

public class ChangeQuestionNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final ChangeQuestionActivity activity;

    public ChangeQuestionNativeAdListener(ChangeQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        // Release the previously shown ad before replacing it
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        // Inflated without a parent because it is added to the container at the end; all asset
        // views are registered before setNativeAd binds the ad to them.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Only the headline text is filled in here; the other registered views keep what the
        // layout gives them.
        adView.setNativeAd(nativeAd);
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(adView);
    }
}
