package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util.FileActions;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util.PrefsHelper;

import java.util.ArrayList;

import app.databinding.LayoutHowToBinding;
import app.ui.handlers.ThemeHelper;
import androidx.appcompat.app.AppCompatActivity;
import app.util.AppHelper;

/**
 * The flow the Facebook and Twitter screens share: the how-to panel, Paste, Download through
 * PostVideoDownloader, the field filled from CopyIntent or the clipboard, the interstitial, the slider
 * and the native ad. Each screen names its site, app, pref key and pictures, and hands in its views.
 */
public abstract class PostDownloadActivity extends AppCompatActivity {
    public FrameLayout nativeAdContainer;
    public UnifiedNativeAd currentNativeAd;
    public InterstitialAd interstitialAd;
    public ClipboardManager cm;
    public PostVideoDownloader downloader;
    /** The site's domain, e.g. "facebook.com". */
    private final String site;
    private final String appPackage;
    /** Set once the how-to panel has been shown. */
    private final String howToKey;
    private final int stepText1;
    private final int stepText2;
    /** The four how-to pictures, also shown by the slider. */
    private final int[] stepImages;
    private EditText urlEditText;

    protected PostDownloadActivity(String site, String appPackage, String howToKey, int stepText1, int stepText2,
                                   int... stepImages) {
        this.site = site;
        this.appPackage = appPackage;
        this.howToKey = howToKey;
        this.stepText1 = stepText1;
        this.stepText2 = stepText2;
        this.stepImages = stepImages;
    }

    /** The listeners of the screen's native ad, its failure and its interstitial. */
    protected abstract UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener();

    protected abstract AdListener adFailedListener();

    protected abstract AdListener interstitialListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** Wires the screen's views; the subclass calls it once its binding is inflated. */
    protected void setUp(LayoutHowToBinding howTo, FrameLayout nativeAdFrame, EditText urlEditText, View loginButton,
                         View pasteButton, View openAppButton, AdView adView, ImageSlider imageSlider) {
        this.urlEditText = urlEditText;
        nativeAdContainer = nativeAdFrame;
        loadNativeAd();
        FileActions.init();
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        downloader = new PostVideoDownloader(this, site);

        howTo.stepImage1.setImageResource(stepImages[0]);
        howTo.stepImage2.setImageResource(stepImages[1]);
        howTo.stepImage3.setImageResource(stepImages[2]);
        howTo.stepImage4.setImageResource(stepImages[3]);
        howTo.stepText1.setText(stepText1);
        howTo.stepText2.setText(stepText2);
        // The how-to panel shows on the first visit only; the info button shows it again.
        boolean shown = PrefsHelper.getInstance(this).getBoolean(howToKey);
        PrefsHelper.getInstance(this).putBoolean(howToKey, true);
        howTo.howToRoot.setVisibility(shown ? View.GONE : View.VISIBLE);

        loginButton.setOnClickListener(view -> {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
            }
            downloader.download(urlEditText.getText().toString().trim());
        });
        pasteButton.setOnClickListener(view -> {
            if (cm.hasPrimaryClip() && cm.getPrimaryClip().getItemAt(0).getText() != null) {
                urlEditText.setText(cm.getPrimaryClip().getItemAt(0).getText());
            }
        });
        openAppButton.setOnClickListener(view -> FileActions.openApp(this, appPackage));

        AppHelper.loadBanner(this, adView);
        ArrayList<SlideModel> slides = new ArrayList<>();
        for (int image : stepImages) {
            slides.add(new SlideModel(image, ScaleTypes.FIT));
        }
        imageSlider.setImageList(slides, ScaleTypes.FIT);
    }

    /** Loads the native ad into nativeAdContainer through the screen's ad listeners. */
    private void loadNativeAd() {
        new AdLoader.Builder(this, getString(R.string.nativead))
                .forUnifiedNativeAd(nativeAdListener())
                .withAdListener(adFailedListener())
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onResume() {
        super.onResume();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interestial));
        app.util.TextHelper.loadAd(interstitialAd);
        interstitialAd.setAdListener(interstitialListener());
        fillUrl();
    }

    /** Fills the field with CopyIntent, or else the clipboard's text, when it names the site. */
    public void fillUrl() {
        String link = getIntent().getStringExtra("CopyIntent");
        if ((link == null || !link.contains(site)) && cm.hasPrimaryClip()) {
            ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
            link = item.getText() == null ? null : item.getText().toString();
        }
        if (link != null && link.contains(site)) {
            urlEditText.setText(link);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        downloader.cancel();
    }
}
