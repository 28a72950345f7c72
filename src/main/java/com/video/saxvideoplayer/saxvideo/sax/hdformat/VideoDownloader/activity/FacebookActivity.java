/*
 * Configures the shared post-download screen for one site. The constructor passes the base class
 * its host, app package, preference key, two step texts and four slider images. onCreate binds the
 * layout and hands its views to setUp. Three overridden factory methods return this screen's own
 * ad listeners.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import app.databinding.FacebookBindingBase;
import app.ui.listeners.FacebookAdClickListener;
import app.ui.listeners.FacebookAdFailedListener;
import app.ui.listeners.FacebookInterstitialAdListener;
import app.ui.listeners.FacebookNativeAdLoadedListener;
import app.ui.listeners.FacebookShowControlsClickListener;

/**
 * Saves the video of a Facebook post: the link comes from CopyIntent, the clipboard or Paste, and
 * Download saves the post's video into the download folder.
 */
public class FacebookActivity extends PostDownloadActivity {
    public FacebookBindingBase binding;

    public FacebookActivity() {
        // The arguments are positional, so their order must match the parameters of the base
        // constructor.
        super("facebook.com", "com.facebook.katana", "IsShowHowToFacebook",
                R.string.media_facebook_step_1, R.string.media_facebook_step_2,
                R.drawable.media_fb_1, R.drawable.media_fb_2, R.drawable.media_fb_3, R.drawable.media_fb_4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created after super.onCreate and before setUp, because setUp receives its
        // views.
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_facebook);
        // These views are also positional; swapping two of the same type would wire the wrong
        // control.
        setUp(binding.includedLayout, binding.nativeAdFrame, binding.urlEditText, binding.loginButton,
                binding.pasteButton, binding.openFacebookButton, binding.adView, binding.imageSlider);
        binding.backButton.setOnClickListener(new FacebookAdClickListener(this));
        binding.infoButton.setOnClickListener(new FacebookShowControlsClickListener(this));
    }

    @Override
    protected UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener() {
        // Each call builds a new listener bound to this activity.
        return new FacebookNativeAdLoadedListener(this);
    }

    @Override
    protected AdListener adFailedListener() {
        return new FacebookAdFailedListener(this);
    }

    @Override
    protected AdListener interstitialListener() {
        return new FacebookInterstitialAdListener(this);
    }
}
