/*
 * Asks for the PIN before the private folder can be opened. A PinView in authenticate mode reports
 * through the PinLockCallback methods: acceptance opens PrivateFolderActivity and finishes this
 * screen, and on the third rejection the forgot-password link becomes visible. The screen also
 * shows a banner ad and creates a new interstitial on every resume, which is shown when the user
 * leaves with back if it has loaded. The security question is read from preferences for the
 * recovery form, whose show, hide and recover actions are handled by listener classes built with
 * this activity. The toolbar menu opens screens for changing the PIN or the security question.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.PrivateFolderActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import androidx.appcompat.app.AppCompatActivity;

import app.pinlock.ui.PinLockBackClickListener;
import app.pinlock.ui.PinLockCallback;
import app.pinlock.ui.PinLockHideKeyboardListener;
import app.pinlock.ui.PinLockInterstitialListener;
import app.pinlock.ui.PinLockRecoverClickListener;
import app.pinlock.ui.PinLockShowKeyboardListener;
import app.ui.handlers.ThemeHelper;
import app.util.TextHelper;
import app.util.AppHelper;

public class PinLockScreenPasswordActivity extends AppCompatActivity implements PinLockCallback {
    public LinearLayout adContainer;
    public PinView pinView;
    public RelativeLayout dotButton;
    public TextView forgetPassText;
    public LinearLayout answerLayout;
    public LinearLayout doneButton;
    public InterstitialAd interstitialAd;
    public InputMethodManager inputMethodManager;
    public EditText answerEditText;
    public TextView questionText;
    public TextView passwordTextView;
    /**
     * activity and context both refer to this same instance; activity is the one used for intents
     * and preference reads.
     */
    public Activity activity = this;
    public Activity context = this;
    public ImageView[] pinImages;
    /**
     * Ids are stored in the order that pinImages is filled, with pin0 last, so index 9 holds pin0
     * and any other index i holds pin(i+1).
     */
    public int[] pinIds =
            new int[]{R.id.pin1, R.id.pin2, R.id.pin3, R.id.pin4, R.id.pin5, R.id.pin6, R.id.pin7, R.id.pin8, R.id.pin9, R.id.pin0};
    /**
     * Counts rejections since this instance was created; nothing in this class resets it.
     */
    public int failedAttempts = 0;
    public LinearLayout forgotLayout;
    public ImageView backButton;

    /**
     * Called from every onResume, so each resume replaces the previous interstitial with a freshly
     * loading one; PinLockInterstitialListener receives this activity for its ad callbacks.
     */
    private void initInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interestial));
        TextHelper.loadAd(this.interstitialAd);
        this.interstitialAd.setAdListener(new PinLockInterstitialListener(this));
    }

    @Override
    public void onPinRejected() {
        this.failedAttempts++;
        // An equality test, not >=, so the link is made visible once, on the third rejection;
        // later rejections leave it as it is.
        if (this.failedAttempts == 3) {
            this.forgetPassText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPinAccepted() {
        // finish takes this screen off the back stack, so pressing back in the private folder does
        // not return to the PIN prompt.
        Intent intent = new Intent(this.activity, PrivateFolderActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        PinLockState.reset();
        // Leaves the screen, after showing the interstitial when one has loaded.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        // setStatusBarColor exists only from Lollipop (API 21) onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        }
        // Keeps the display on while the PIN screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_pin_lock_screen_password);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner));
        adView.loadAd(new AdRequest.Builder().build());
        this.adContainer = (LinearLayout) findViewById(R.id.ll_ad_container);
        // Clears whatever the container already holds so that the banner becomes its only child.
        if (this.adContainer != null) {
            this.adContainer.removeAllViews();
        }
        this.adContainer.addView(adView);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) toolbar.findViewById(R.id.txtToolbarTitle)).setText(getResources().getString(R.string.private_video));
        this.forgotLayout = findViewById(R.id.layoutLock);
        this.pinView = findViewById(R.id.pinView);
        this.dotButton = findViewById(R.id.relDot);
        // Registers this activity as the callback, which is how onPinAccepted and onPinRejected
        // get called.
        this.pinView.setModeAuthenticate(this);
        this.forgetPassText = findViewById(R.id.txtForgetPass);
        this.answerLayout = findViewById(R.id.layoutForgotPass);
        this.doneButton = findViewById(R.id.btnDone);
        this.backButton = findViewById(R.id.btnBack);
        this.answerEditText = findViewById(R.id.edtPass);
        this.questionText = findViewById(R.id.edtQue);
        this.passwordTextView = findViewById(R.id.txtPass);
        this.inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        this.questionText.setText(AppHelper.getPref(this.activity, "securityQue"));
        this.pinImages = new ImageView[10];
        // Fills pinImages[0..9] from pinIds in the same order, using the mapping shown at pinIds.
        for (int i = 0; i < 10; i++) {
            this.pinImages[i] = findViewById(this.pinIds[i]);
        }
        // Each button's handling lives in a separate listener class that is constructed with this
        // activity.
        this.dotButton.setOnClickListener(new PinLockBackClickListener(this));
        this.forgetPassText.setOnClickListener(new PinLockShowKeyboardListener(this));
        this.backButton.setOnClickListener(new PinLockHideKeyboardListener(this));
        this.doneButton.setOnClickListener(new PinLockRecoverClickListener(this));
    }

    @Override
    public void onResume() {
        initInterstitialAd();
        // Re-reading here makes an edit made in ChangeQuestionActivity appear when the user comes
        // back, since this screen is not finished when that activity opens.
        this.questionText.setText(AppHelper.getPref(this.activity, "securityQue"));
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_private, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Changing the PIN finishes this screen, while changing the question keeps it so that
        // onResume can refresh the question on return; the home arrow runs the same path as back.
        switch (menuItem.getItemId()) {
            case R.id.menu_change_pin:
                Intent intent = new Intent(this.activity, ChangePasswordActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.menu_change_security:
                intent = new Intent(this.activity, ChangeQuestionActivity.class);
                startActivity(intent);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Every branch falls through to this line, so even a handled item returns whatever the
        // superclass returns rather than true.
        return super.onOptionsItemSelected(menuItem);
    }

}
