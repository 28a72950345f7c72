package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.VideoDownloaderActivity;

import i.d.b.b.a.m.j_2;

/**
 * Same flow as the other native ad listeners, except the current ad is kept in mediaAdListener.
 */
public class VideoDownloaderNativeAdLoadedListener implements j_2.a {
    public final VideoDownloaderActivity activity;

    public VideoDownloaderNativeAdLoadedListener(VideoDownloaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 nativeAd) {
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        // The previous ad gets a() called before being replaced, so only one is held.
        if (activity.mediaAdListener != null) {
            activity.mediaAdListener.a();
        }
        activity.mediaAdListener = nativeAd;
        // The null parent means the container's addView supplies the layout params.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // ad_headline must be a TextView, because it is cast to one to show nativeAd.b().
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.b());
        adView.setNativeAd(nativeAd);
        // Clearing the container first leaves only the new ad view in it.
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(adView);
    }
}
