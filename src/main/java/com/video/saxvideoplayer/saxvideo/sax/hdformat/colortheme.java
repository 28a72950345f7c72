/*
 * Colour-picker screen that shows ThemeHelper.colorHexes in a five-column grid through
 * ColorPickerAdapter. It also loads a native ad, and on each resume it builds a new interstitial
 * using the application context. Both the OK button and Back go through applyThemeAndReturn. That
 * method stores ThemeHelper.primaryColor as the colour mode, reapplies the theme and returns to
 * MainActivity, and when the interstitial has loaded it waits for the ad to close before doing so.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.ThemeAdListener;
import app.ui.handlers.ThemeHelper;
import app.ui.handlers.ThemeInterstitialListener;
import app.ui.handlers.ThemeNativeAdListener;
import app.ui.video.adapter.ColorPickerAdapter;
import app.util.TextHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class colortheme extends AppCompatActivity {
    public ImageView backButton;
    public InterstitialAd interstitialAd;

    public UnifiedNativeAd nativeAd;
    public FrameLayout nativeAdFrame;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeHelper.applyTheme(colortheme.this, ThemeHelper.colorHexes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.colordialog);
        // prefName is shared static state. Setting it here means ThemeHelper works with "main" for
        // the whole time this screen is open.
        ThemeHelper.prefName = "main";
        this.backButton = (ImageView) findViewById(R.id.bck1);
        nativeAdFrame = (FrameLayout) findViewById(R.id.id_native_ad);
        String adUnitId = getString(R.string.nativead);
        // Native-ad results go to ThemeNativeAdListener and ad events go to ThemeAdListener, and
        // both receive this activity. nativeAdFrame is looked up before loading starts.
        AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                .forUnifiedNativeAd(new ThemeNativeAdListener(this))
                .withAdListener(new ThemeAdListener(this))
                .build();
        if (adLoader != null) adLoader.loadAd(new AdRequest.Builder().build());

        Button button = (Button) findViewById(R.id.btnok);
        RecyclerView colorGrid = (RecyclerView) findViewById(R.id.recycler_view);
        // Declares that adapter changes do not change the RecyclerView's own size.
        colorGrid.setHasFixedSize(true);
        // Five columns: with, for example, 20 colours the grid has 4 rows.
        colorGrid.setLayoutManager(new GridLayoutManager(this, 5));
        colorGrid.setAdapter(new ColorPickerAdapter(this, ThemeHelper.colorHexes));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyThemeAndReturn();
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Built with the application context rather than the activity, and replaced on every
        // resume.
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial));
        TextHelper.loadAd(interstitialAd);
        interstitialAd.setAdListener(new ThemeInterstitialListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back applies the theme and then starts MainActivity itself as well. When the
        // interstitial branch runs, the listener's onAdClosed() starts MainActivity again later.
        applyThemeAndReturn();
        ThemeHelper.prefName = "main";
        Intent intent = new Intent(colortheme.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Saves whatever ThemeHelper.primaryColor holds right now as the colour mode, reapplies the
     * theme, opens MainActivity and finishes. In the interstitial branch these steps wait for the
     * listener's onAdClosed(). The listener's other callbacks do nothing, so if onAdClosed() never
     * fires this screen stays open.
     */
    public void applyThemeAndReturn() {
        // The branch depends only on whether the interstitial built in the latest onResume has
        // finished loading.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // Setting this listener after show() replaces the ThemeInterstitialListener attached
            // in onResume.
            interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    ThemeHelper.setColorMode(ThemeHelper.primaryColor);
                    ThemeHelper.applyTheme(colortheme.this, ThemeHelper.colorHexes);
                    colortheme.this.startActivity(new Intent(colortheme.this.getApplicationContext(), MainActivity.class));
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {}

                @Override
                public void onAdImpression() {}

                @Override
                public void onAdLeftApplication() {}

                @Override
                public void onAdLoaded() {}

                @Override
                public void onAdOpened() {}

                @Override
                public void onAdClicked() {}
            });
        } else {
            // Without a loaded ad the colour is saved and MainActivity opens straight away.
            ThemeHelper.setColorMode(ThemeHelper.primaryColor);
            ThemeHelper.applyTheme(colortheme.this, ThemeHelper.colorHexes);
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    }
}
