/*
 * Hosts a PinView in change mode: the stored PIN must be typed, then a new PIN twice, and PinView
 * stores it and calls onPinAccepted here. Back, up and a successful change all end in
 * onBackPressed, which clears the shared PinLockState and shows a loaded interstitial before
 * finishing.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.InterstitialAd;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import androidx.appcompat.app.AppCompatActivity;

import app.pinlock.ui.ChangePasswordClickListener;
import app.pinlock.ui.ChangePasswordInterstitialListener;
import app.pinlock.ui.PinLockCallback;
import app.ui.handlers.ThemeHelper;
import app.util.TextHelper;

/**
 * Changes the PIN: the current PIN first, then the new one typed twice.
 */
public class ChangePasswordActivity extends AppCompatActivity implements PinLockCallback {
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        }
        setContentView(R.layout.activity_change_password);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) toolbar.findViewById(R.id.txtToolbarTitle)).setText(R.string.pin_change_title);
        ((PinView) findViewById(R.id.pinView)).setModeChange(this);
        findViewById(R.id.relDot).setOnClickListener(new ChangePasswordClickListener(this));
        // The interstitial is created and starts loading as the screen opens, so it may be ready
        // when the user leaves; onBackPressed shows it only if isLoaded() is true by then.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interestial));
        TextHelper.loadAd(this.interstitialAd);
        this.interstitialAd.setAdListener(new ChangePasswordInterstitialListener(this));
    }

    /** The new PIN is stored. */
    @Override
    public void onPinAccepted() {
        // PinView has already written the new PIN under "pinLock" before this call, so the toast
        // confirms a finished change and the screen then closes.
        Toast.makeText(this, R.string.pin_changed, Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    /** A wrong current PIN or a mismatch: PinView says so and asks again. */
    @Override
    public void onPinRejected() {
    }

    /** Leaves, showing the interstitial if one has loaded. */
    @Override
    public void onBackPressed() {
        // PinLockState is static and outlives this screen; resetting it drops the step and any
        // half-typed new PIN on the way out.
        PinLockState.reset();
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
        finish();
    }

    @Override
    public boolean onNavigateUp() {
        onBackPressed();
        return true;
    }
}
