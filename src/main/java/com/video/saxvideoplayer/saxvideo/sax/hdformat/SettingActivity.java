/*
 * Runs the settings screen, where each button handler takes the clicked View and either opens
 * another app or screen or shows a subtitle-font dialog. onCreate applies the theme from
 * ThemeHelper's shared static state, loads a native ad and a banner, and binds a dark-mode switch.
 * The switch stores "isDarkMode" in ThemeHelper.prefs and restarts this activity so the new style
 * takes effect. Each onResume builds a new interstitial, which btnMore shows if it has loaded.
 * While this screen is open ThemeHelper.prefName is "sett", and Back sets it to "main" before
 * restarting MainActivity.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.audiofx.AudioEffect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ui.handlers.SettingsAdListener;
import app.ui.handlers.SettingsInterstitialAdListener;
import app.ui.handlers.SettingsNativeAdListener;
import app.ui.handlers.ThemeHelper;
import app.util.TextHelper;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppHelper;

public class SettingActivity extends AppCompatActivity {

    public ImageView backButton;
    /**
     * Holds this activity so the anonymous listeners in btnSubtitleText can use it as the Context
     * for the dialog and the preference calls.
     */
    public Activity activity = this;
    public LinearLayout adContainer;
    public SwitchCompat darkModeSwitch;

    public UnifiedNativeAd nativeAd;
    public FrameLayout nativeAdFrame;

    /**
     * Replaced on every onResume, so btnMore always reads the instance built by the latest resume.
     */
    public InterstitialAd interstitialAd;

    /**
     * Shows the interstitial only if it has finished loading. The developer page opens either way,
     * with the id taken from R.string.moreapp.
     */
    public void btnMore(View view) {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TextHelper.newBuilder("https://play.google.com/store/apps/developer?id=")
                .append(getString(R.string.moreapp)).toString())));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeHelper.applyTheme(SettingActivity.this, ThemeHelper.colorHexes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        }
        // Keeps the display awake while the settings screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_setting);
        darkModeSwitch = (SwitchCompat) findViewById(R.id.switcher1);
        // Shared static state that other code reads. onBackPressed puts it back to "main" when
        // leaving.
        ThemeHelper.prefName = "sett";

        nativeAdFrame=(FrameLayout)findViewById(R.id.id_native_ad);
        String adUnitId = getString(R.string.nativead);
        // Native-ad results go to SettingsNativeAdListener and ad events go to SettingsAdListener,
        // and both receive this activity. nativeAdFrame is looked up before loading starts.
        AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                .forUnifiedNativeAd(new SettingsNativeAdListener(this))
                .withAdListener(new SettingsAdListener(this))
                .build();
        if (adLoader != null) adLoader.loadAd(new AdRequest.Builder().build());

        // Defaults to true, so dark mode shows as on when nothing has been stored yet.
        darkModeSwitch.setChecked(ThemeHelper.prefs.getBoolean("isDarkMode", true));
        darkModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ThemeHelper.setNightMode(isChecked);
                if (isChecked) {
                    setTheme(R.style.AppTheme_Base_Night);
                    // Setting the switch to the state it already has does not call this listener
                    // again, because CompoundButton only notifies on a real change.
                    darkModeSwitch.setChecked(true);
                    SharedPreferences.Editor editor = ThemeHelper.prefs.edit();
                    editor.putBoolean("isDarkMode", true);
                    // apply() writes in the background, so the stored value may not be on disk yet
                    // when the activity restarts.
                    editor.apply();
                } else {
                    setTheme(R.style.AppTheme_Base_Light);
                    darkModeSwitch.setChecked(false);
                    SharedPreferences.Editor editor = ThemeHelper.prefs.edit();
                    editor.putBoolean("isDarkMode", false);
                    editor.apply();
                }
                // Finishing and then starting the same intent rebuilds the screen under the new
                // theme. The zero transitions hide the restart.
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                overridePendingTransition(0, 0);
            }
        });

        backButton = (ImageView) findViewById(R.id.exo_back);

        // banner ad
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.loadAd(adRequest);
        // The back arrow goes through onBackPressed, so it gets the same MainActivity restart as
        // the system Back key.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        adContainer = (LinearLayout) findViewById(R.id.ll_ad_container);
        if (adContainer != null) {
            // Clears any existing children so the container holds only the new banner.
            adContainer.removeAllViews();
        }
        adContainer.addView(adView);
    }

    @Override
    public void onResume() {
        super.onResume();
        ThemeHelper.applyTheme(SettingActivity.this, ThemeHelper.colorHexes);
        // A new interstitial is created and loading starts on each resume, and the previous object
        // is dropped. The listener is attached after the load call.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial));
        TextHelper.loadAd(interstitialAd);
        interstitialAd.setAdListener(new SettingsInterstitialAdListener(this));
    }

    /**
     * Asks the system for an audio-effect control panel. If no activity resolves the intent, a
     * toast is shown instead, and any exception is printed and ignored.
     */
    public void btnEqualiser(View view) {
        try {
            Intent intent = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Toast.makeText(this, "No equalizer found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void btnRateUs(View view) {
        // Opens the store app through the market: scheme. If no activity handles it,
        // ActivityNotFoundException falls back to the http store page for the same package.
        Uri marketUri = Uri.parse(TextHelper.newBuilder("market://details?id=")
                .append(getPackageName()).toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
        // NO_HISTORY keeps the store page out of the back stack. NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it in a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TextHelper.newBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
        }
    }

    public void btnShare(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the invitation line, a newline, and then the store URL for this
        // package with "&hl=en" appended.
        String plainTextToShare = TextHelper.concat("Install this new Video Player", "\n", TextHelper.newBuilder("https://play.google.com/store/apps/details?id=")
                .append(getPackageName()).append("&hl=en").toString());
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        intent.putExtra(Intent.EXTRA_TEXT, plainTextToShare);
        // The chooser lets the user pick the target app for the ACTION_SEND intent.
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    public void btnSubtitleText(View view) {
        final Dialog dialog = new Dialog(this.activity, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_subtitle_font);
        dialog.show();
        final RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.rgSubtitleText);
        // The stored index uses 0 for default, 1 for default bold, 2 for sans serif, 3 for serif
        // and 4 for monospace, and any other number selects Default. With no stored value the
        // default "1" checks Default Bold. A stored value that is not a number makes parseInt
        // throw.
        int typefaceIndex = Integer.parseInt(AppHelper.getPref(this.activity, "textTypeFace", "1"));
        if (typefaceIndex != 0) {
            if (typefaceIndex != 1) {
                if (typefaceIndex != 2) {
                    if (typefaceIndex != 3) {
                        if (typefaceIndex != 4) {
                            radioGroup.check(R.id.rbDefault);
                        } else {
                            radioGroup.check(R.id.rbMonospace);
                        }
                    } else {
                        radioGroup.check(R.id.rbSerif);
                    }
                } else {
                    radioGroup.check(R.id.rbSansSerif);
                }
            } else {
                radioGroup.check(R.id.rbDefaultBold);
            }
        } else {
            radioGroup.check(R.id.rbDefault);
        }
        ((RadioButton) dialog.findViewById(R.id.rbDefault)).setTypeface(Typeface.DEFAULT);
        ((RadioButton) dialog.findViewById(R.id.rbDefaultBold)).setTypeface(Typeface.DEFAULT_BOLD);
        ((RadioButton) dialog.findViewById(R.id.rbSansSerif)).setTypeface(Typeface.SANS_SERIF);
        ((RadioButton) dialog.findViewById(R.id.rbSerif)).setTypeface(Typeface.SERIF);
        ((RadioButton) dialog.findViewById(R.id.rbMonospace)).setTypeface(Typeface.MONOSPACE);
        // Cancel closes the dialog without writing the preference.
        dialog.findViewById(R.id.txtDialogCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.dismiss(dialog);
            }
        });
        dialog.findViewById(R.id.txtDialogConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One button is always checked because the code above checks one, so this lookup
                // finds a view.
                String checkedLabel = ((RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId())).getText().toString();
                // The checked button's label is matched case-insensitively against the string
                // resources. Default or a label that matches none of them keeps 0. For example,
                // Serif gives 3 and is stored as "3".
                int index = 0;
                if (!checkedLabel.equalsIgnoreCase(getResources().getString(R.string.text_default))) {
                    if (checkedLabel.equalsIgnoreCase(getResources().getString(R.string.text_default_bold))) {
                        index = 1;
                    } else if (checkedLabel.equalsIgnoreCase(getResources().getString(R.string.text_sans_serif))) {
                        index = 2;
                    } else if (checkedLabel.equalsIgnoreCase(getResources().getString(R.string.text_serif))) {
                        index = 3;
                    } else if (checkedLabel.equalsIgnoreCase(getResources().getString(R.string.text_monospace))) {
                        index = 4;
                    }
                }
                AppHelper.putPref(activity, "textTypeFace", String.valueOf(index));
                AppHelper.dismiss(dialog);
            }
        });
    }

    /**
     * Opens the same store listing as btnRateUs, with the same flags and the same http fallback.
     */
    public void btnUpdate(View view) {
        Uri marketUri = Uri.parse(TextHelper.newBuilder("market://details?id=")
                .append(getPackageName()).toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TextHelper.newBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
        }
    }



    /**
     * Opens the colour-picker screen on top of this one.
     */
    public void colorchange(View view) {
        startActivity(new Intent(this, colortheme.class));
    }

    @Override
    public void onBackPressed() {
        ThemeHelper.prefName = "main";
        Intent intent = new Intent(SettingActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
