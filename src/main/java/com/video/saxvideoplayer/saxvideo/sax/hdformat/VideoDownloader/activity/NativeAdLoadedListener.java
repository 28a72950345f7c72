package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import i.d.b.b.a.m.j_2;

/**
 * Shows a loaded native ad in the Instagram screen's frameLayout, releasing the one it held.
 */
public class NativeAdLoadedListener implements j_2.a {
    public final InstagramActivity activity;

    public NativeAdLoadedListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 nativeAd) {
        activity.frameLayout.setVisibility(View.VISIBLE);
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }
        activity.nativeAd = nativeAd;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.b());
        adView.setNativeAd(nativeAd);
        activity.frameLayout.removeAllViews();
        activity.frameLayout.addView(adView);
    }
}
