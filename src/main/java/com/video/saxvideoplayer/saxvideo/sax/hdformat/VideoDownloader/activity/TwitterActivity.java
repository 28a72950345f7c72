/*
 * Supplies the tweet screen's settings to PostDownloadActivity: the site "twitter.com", the app
 * package, the how-to pref key, two step texts and four pictures. onCreate inflates
 * activity_twitter and hands its views to setUp, and the three factory methods give setUp and
 * onResume the Twitter ad listeners.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import app.databinding.TwitterBindingBase;
import app.ui.listeners.TwitterAdClickListener;
import app.ui.listeners.TwitterAdFailedListener;
import app.ui.listeners.TwitterInterstitialAdListener;
import app.ui.listeners.TwitterNativeAdLoadedListener;
import app.ui.listeners.TwitterShowControlsClickListener;

/**
 * Saves the video of a tweet: the link comes from CopyIntent, the clipboard or Paste, and
 * Download saves the post's video into the download folder.
 */
public class TwitterActivity extends PostDownloadActivity {
    public TwitterBindingBase binding;

    /**
     * Android creates activities through a no-argument constructor, so the settings are fixed here
     * instead of being passed in.
     */
    public TwitterActivity() {
        // The site is matched as a host or a parent domain, so a link on mobile.twitter.com passes
        // and one on another domain gets "Enter Valid Url".
        super("twitter.com", "com.twitter.android", "IsShowHowToTwitter",
                R.string.media_twitter_step_1, R.string.media_twitter_step_2,
                R.drawable.media_twitter_1, R.drawable.media_twitter_2, R.drawable.media_twitter_3,
                R.drawable.media_twitter_4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme and status bar colour are applied in the parent before the layout is inflated.
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_twitter);
        // setUp needs the bound views, so it runs after setContentView; it also starts the native
        // ad load, which calls nativeAdListener().
        setUp(binding.includedLayout, binding.nativeAdFrame, binding.urlEditText, binding.loginButton,
                binding.pasteButton, binding.openTwitterButton, binding.adView, binding.imageSlider);
        binding.backButton.setOnClickListener(new TwitterAdClickListener(this));
        binding.infoButton.setOnClickListener(new TwitterShowControlsClickListener(this));
    }

    @Override
    protected UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener() {
        return new TwitterNativeAdLoadedListener(this);
    }

    @Override
    protected AdListener adFailedListener() {
        return new TwitterAdFailedListener(this);
    }

    @Override
    protected AdListener interstitialListener() {
        return new TwitterInterstitialAdListener(this);
    }
}
