/*
 * Guides first-time PIN set-up. PinView runs in create mode, so the user types a new PIN and
 * repeats it; on a match PinView stores it and calls onPinAccepted, which reveals the Next button.
 * Next and the dialog's Save are handled by separate listener objects that receive this activity,
 * with the dialog's spinner and answer field kept in public fields set in onCreate. A native ad is
 * requested when the screen is created.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import androidx.appcompat.app.AppCompatActivity;

import app.pinlock.ui.PinLockCallback;
import app.pinlock.ui.SetLockPinBannerListener;
import app.pinlock.ui.SetLockPinNativeAdListener;
import app.pinlock.ui.SetLockPinNextClickListener;
import app.pinlock.ui.SetLockPinSaveAnswerListener;
import app.ui.handlers.ThemeHelper;
import app.util.AppHelper;

/**
 * First PIN set-up: a PIN typed twice is stored, then Next opens the security question step,
 * whose Save finishes the set-up.
 */
public class SetLockPinPasswordActivity extends AppCompatActivity implements PinLockCallback {
    public Context context = this;
    public PinView pinView;
    public TextView nextButton;
    public SecurityQuestionDialog dialog;
    public QuestionSpinner questionSpinner;
    public EditText answerEditText;
    public FrameLayout nativeAdContainer;
    public UnifiedNativeAd nativeAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        }
        setContentView(R.layout.activity_set_lock_pin_password);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) toolbar.findViewById(R.id.txtToolbarTitle)).setText(R.string.pin_set_title);
        this.pinView = findViewById(R.id.pinView);
        // Create mode starts at the new-PIN step, with no check of a stored PIN.
        this.pinView.setModeCreate(this);
        // The keypad's dot key has no job here.
        findViewById(R.id.relDot).setVisibility(View.INVISIBLE);
        this.nextButton = findViewById(R.id.btnNext);
        this.nextButton.setOnClickListener(new SetLockPinNextClickListener(this));
        // The dialog sets its layout in its constructor, so its spinner, answer field and Save
        // button can be looked up right away, before it is ever shown.
        this.dialog = new SecurityQuestionDialog(this);
        this.questionSpinner = this.dialog.findViewById(R.id.spinnerQuestion);
        this.answerEditText = this.dialog.findViewById(R.id.edtAnswer);
        this.dialog.findViewById(R.id.btnSave).setOnClickListener(new SetLockPinSaveAnswerListener(this));
        this.nativeAdContainer = findViewById(R.id.id_native_ad);
        loadNativeAd();
    }

    /** The new PIN is stored: the question step may follow. */
    @Override
    public void onPinAccepted() {
        // PinView calls this after storing the PIN and moving back to the new-PIN step, so typing
        // again would set yet another PIN; Next stays visible.
        this.nextButton.setVisibility(View.VISIBLE);
    }

    /** The second PIN differed: PinView says so and asks for a new one. */
    @Override
    public void onPinRejected() {
    }

    /** Requests the native ad shown in nativeAdContainer. */
    private void loadNativeAd() {
        new AdLoader.Builder(this, getString(R.string.nativead))
                .forUnifiedNativeAd(new SetLockPinNativeAdListener(this))
                .withAdListener(new SetLockPinBannerListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onDestroy() {
        // The question dialog is attached to this activity's window, so it is passed to
        // AppHelper.dismiss before super.onDestroy.
        AppHelper.dismiss(this.dialog);
        super.onDestroy();
    }
}
