/*
 * Shows a newly loaded unified native ad in TwitterActivity. The container is made visible, the
 * earlier ad is destroyed, and the new one is kept in currentNativeAd. The native_ad layout is
 * then inflated, its asset views are registered, and the headline text is set. Last, the ad view
 * takes the place of the container's previous contents. The activity's nativeAdContainer and
 * currentNativeAd are shared state written here.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.TwitterActivity;

public class TwitterNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final TwitterActivity activity;

    public TwitterNativeAdLoadedListener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        // The ad held so far gets destroy() called before it is replaced, so the activity keeps at
        // most one.
        if (activity.currentNativeAd != null) {
            // currentNativeAd is null on the first load, so this step is skipped then.
            activity.currentNativeAd.destroy();
        }
        activity.currentNativeAd = nativeAd;
        // Inflated without a parent, so the XML root's layout attributes are not applied.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // ad_headline in native_ad must be a TextView, because it is cast to one to show
        // nativeAd.getHeadline().
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Binding happens only after all asset views are registered.
        adView.setNativeAd(nativeAd);
        // Clearing the container before adding means repeated loads leave only the latest ad view.
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(adView);
    }
}
