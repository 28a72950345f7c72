/*
 * Lets the user replace the stored security question and answer. Save runs saveQuestion, which
 * checks the typed current PIN against the "pinLock" preference, then the answer, and only then
 * writes "securityQue" and "securityAns" and leaves. A native ad and an interstitial are requested
 * in onCreate; the interstitial is shown on leaving if it has loaded.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import androidx.appcompat.app.AppCompatActivity;

import app.pinlock.ui.ChangeQuestionBannerListener;
import app.pinlock.ui.ChangeQuestionInterstitialListener;
import app.pinlock.ui.ChangeQuestionNativeAdListener;
import app.ui.handlers.ThemeHelper;
import app.util.TextHelper;
import app.util.AppHelper;

/**
 * Changes the security question and answer; the current PIN must be given first.
 */
public class ChangeQuestionActivity extends AppCompatActivity {
    public EditText pinEditText;
    public QuestionSpinner questionSpinner;
    public EditText answerEditText;
    public FrameLayout nativeAdContainer;
    public UnifiedNativeAd nativeAd;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        }
        setContentView(R.layout.activity_change_question);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) toolbar.findViewById(R.id.txtToolbarTitle)).setText(R.string.pin_question_title);
        this.pinEditText = findViewById(R.id.edtCurrentPin);
        this.questionSpinner = findViewById(R.id.spinnerQuestion);
        this.answerEditText = findViewById(R.id.edtAnswer);
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveQuestion();
            }
        });
        this.nativeAdContainer = findViewById(R.id.id_native_ad);
        // One native ad request goes out per onCreate; the listener objects built with this
        // activity receive the loaded ad and the ad events, including a failed load.
        new AdLoader.Builder(this, getString(R.string.nativead))
                .forUnifiedNativeAd(new ChangeQuestionNativeAdListener(this))
                .withAdListener(new ChangeQuestionBannerListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interestial));
        TextHelper.loadAd(this.interstitialAd);
        this.interstitialAd.setAdListener(new ChangeQuestionInterstitialListener(this));
    }

    /** Stores the chosen question and the answer when the current PIN is right and the answer is not empty. */
    private void saveQuestion() {
        String answer = this.answerEditText.getText().toString();
        // The PIN is checked first, so a wrong PIN is reported even when the answer is also empty;
        // the comparison is exact string equality with the stored "pinLock" value.
        if (!this.pinEditText.getText().toString().equals(AppHelper.getPref(this, "pinLock"))) {
            Toast.makeText(this, R.string.pin_wrong, Toast.LENGTH_SHORT).show();
        } else if (answer.equals("")) {
            Toast.makeText(this, R.string.pin_answer_empty, Toast.LENGTH_SHORT).show();
        } else {
            // The question is stored as its text, not its position: the spinner's adapter lists
            // AppHelper.securityQuestions() in order, so position 2 stores
            // securityQuestions().get(2).
            AppHelper.putPref(this, "securityQue", AppHelper.securityQuestions().get(this.questionSpinner.getSelectedIndex()));
            AppHelper.putPref(this, "securityAns", answer);
            onBackPressed();
        }
    }

    /** Leaves, showing the interstitial if one has loaded. */
    @Override
    public void onBackPressed() {
        // Leaving by back, by up or after a save all come here; the interstitial appears only if
        // it finished loading, and the activity finishes either way.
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
