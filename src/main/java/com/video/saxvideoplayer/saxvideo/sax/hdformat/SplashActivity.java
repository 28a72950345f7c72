/*
 * Launch screen that fills ThemeHelper's shared preferences and primary colour before later
 * screens read them, applies the theme and shows the splash layout. Each resume builds a new
 * interstitial, and a delayed task posted in onCreate then chooses between showing that ad and
 * opening HomeActivity.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import app.ui.handlers.SplashAdCloseListener;
import app.ui.handlers.SplashInterstitialAdListener;
import app.ui.handlers.ThemeHelper;
import app.util.TextHelper;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The splash waits 3000 ms. Then it either calls the interstitial's show() and hands navigation to
 * SplashAdCloseListener, or opens HomeActivity and finishes.
 */
public class SplashActivity extends Activity {

    public InterstitialAd interstitialAd;


    @Override
    public void onResume() {
        super.onResume();
        // onResume runs before the posted 3000 ms task, so interstitialAd is already set when the
        // task reads it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial));
        TextHelper.loadAd(interstitialAd);
        interstitialAd.setAdListener(new SplashInterstitialAdListener(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The preferences file is named after MainActivity's simple class name and is shared
        // through ThemeHelper.prefs.
        ThemeHelper.prefs = getSharedPreferences(MainActivity.class.getSimpleName(), MODE_PRIVATE);
        // The primary colour is read from the stored colour mode before the theme is applied and
        // the status bar is tinted.
        ThemeHelper.primaryColor = ThemeHelper.getColorMode();
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        setContentView(R.layout.activity_splash);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // Replaces the loading listener after show(), so SplashAdCloseListener is the
                    // one that receives the later ad events.
                    interstitialAd.setAdListener(new SplashAdCloseListener(SplashActivity.this));
                    return;
                }
                SplashActivity.this.startActivity(new Intent(SplashActivity.this.getApplicationContext(), HomeActivity.class));
                finish();
            }
        }, 3000);
    }

}
