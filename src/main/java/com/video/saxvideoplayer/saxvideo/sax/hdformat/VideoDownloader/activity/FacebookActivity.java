package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util.FileActions;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util.PrefsHelper;

import java.util.ArrayList;

import app.databinding.FacebookBindingBase;
import app.ui.handlers.ThemeHelper;
import app.ui.listeners.FacebookAdClickListener;
import app.ui.listeners.FacebookAdFailedListener;
import app.ui.listeners.FacebookInterstitialAdListener;
import app.ui.listeners.FacebookNativeAdLoadedListener;
import app.ui.listeners.FacebookShowControlsClickListener;
import h.b.k.k_2;
import h.x.z;
import i.d.b.b.a.d;
import i.d.b.b.a.h_2;
import i.d.b.b.a.m.j_2;
import i.d.b.b.e.a.ey1;
import i.d.b.b.e.a.hz1;
import i.d.b.b.e.a.ka;
import i.d.b.b.e.a.r4;
import i.d.b.b.e.a.tt1;
import i.d.b.b.e.a.vy1;
import i.d.b.b.e.a.yy1;

/**
 * Saves the video of a Facebook post: the link comes from CopyIntent, the clipboard or Paste, and
 * Download saves the post's video into the download folder.
 */
public class FacebookActivity extends k_2 {
    public FacebookBindingBase binding;
    public FrameLayout nativeAdContainer;
    public j_2 currentNativeAd;
    public h_2 interstitialAd;
    public ClipboardManager cm;
    public PostVideoDownloader downloader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = (FacebookBindingBase) h.l.e.a(this, R.layout.activity_facebook);
        nativeAdContainer = binding.nativeAdFrame;
        loadNativeAd();
        FileActions.init();
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        downloader = new PostVideoDownloader(this, "facebook.com");

        binding.backButton.setOnClickListener(new FacebookAdClickListener(this));
        binding.infoButton.setOnClickListener(new FacebookShowControlsClickListener(this));
        binding.includedLayout.stepImage1.setImageResource(R.drawable.media_fb_1);
        binding.includedLayout.stepImage2.setImageResource(R.drawable.media_fb_2);
        binding.includedLayout.stepImage3.setImageResource(R.drawable.media_fb_3);
        binding.includedLayout.stepImage4.setImageResource(R.drawable.media_fb_4);
        binding.includedLayout.stepText1.setText(R.string.media_facebook_step_1);
        binding.includedLayout.stepText2.setText(R.string.media_facebook_step_2);
        // The how-to panel shows on the first visit only; the info button shows it again.
        boolean shown = PrefsHelper.getInstance(this).getBoolean("IsShowHowToFacebook");
        PrefsHelper.getInstance(this).putBoolean("IsShowHowToFacebook", true);
        binding.includedLayout.howToRoot.setVisibility(shown ? View.GONE : View.VISIBLE);

        binding.loginButton.setOnClickListener(view -> {
            if (interstitialAd != null && interstitialAd.a()) {
                interstitialAd.b();
            } else {
                Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
            }
            downloader.download(binding.urlEditText.getText().toString().trim());
        });
        binding.pasteButton.setOnClickListener(view -> {
            if (cm.hasPrimaryClip() && cm.getPrimaryClip().getItemAt(0).getText() != null) {
                binding.urlEditText.setText(cm.getPrimaryClip().getItemAt(0).getText());
            }
        });
        binding.openFacebookButton.setOnClickListener(view -> FileActions.openApp(this, "com.facebook.katana"));

        tt1.a(this, binding.adView);
        ArrayList<i.c.a.j.a> slides = new ArrayList<>();
        slides.add(new i.c.a.j.a(R.drawable.media_fb_1, i.c.a.h.a.FIT));
        slides.add(new i.c.a.j.a(R.drawable.media_fb_2, i.c.a.h.a.FIT));
        slides.add(new i.c.a.j.a(R.drawable.media_fb_3, i.c.a.h.a.FIT));
        slides.add(new i.c.a.j.a(R.drawable.media_fb_4, i.c.a.h.a.FIT));
        binding.imageSlider.a(slides, i.c.a.h.a.FIT);
    }

    /** Loads the native ad into nativeAdContainer through the Facebook ad listeners. */
    private void loadNativeAd() {
        hz1 loaderBuilder = new vy1(yy1.i_4.b, this, getString(R.string.nativead), new ka()).a(this, false);
        try {
            loaderBuilder.a(new r4(new FacebookNativeAdLoadedListener(this)));
            loaderBuilder.b(new ey1(new FacebookAdFailedListener(this)));
            new i.d.b.b.a.c(this, loaderBuilder.F0()).a(new d.a().a());
        } catch (RemoteException e) {
            z.c("Failed to build AdLoader.", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        interstitialAd = new h_2(this);
        interstitialAd.a(getString(R.string.interestial));
        app.util.TextHelper.a(interstitialAd);
        interstitialAd.a(new FacebookInterstitialAdListener(this));
        fillUrl();
    }

    /** Fills the field with CopyIntent, or else the clipboard's text, when it names facebook.com. */
    public void fillUrl() {
        String link = getIntent().getStringExtra("CopyIntent");
        if ((link == null || !link.contains("facebook.com")) && cm.hasPrimaryClip()) {
            ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
            link = item.getText() == null ? null : item.getText().toString();
        }
        if (link != null && link.contains("facebook.com")) {
            binding.urlEditText.setText(link);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        downloader.cancel();
    }
}
