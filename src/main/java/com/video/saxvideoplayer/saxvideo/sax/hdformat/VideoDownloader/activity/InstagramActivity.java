package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.databinding.InstagramBindingBase;
import app.ui.handlers.ThemeHelper;
import app.ui.listeners.InstagramInterstitialAdListener;
import app.ui.listeners.InstagramTypeToken;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.api.RequestHelper;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.model.InstagramMediaItem;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util.FileActions;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util.PrefsHelper;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.util.AppHelper;

import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;

/**
 * The activity and context fields both point to this instance and, like cm and requestHelper, are
 * set in onCreate before any click listener can use them; onResume sets activity, context and cm
 * again.
 */
public class InstagramActivity extends AppCompatActivity {
    public UnifiedNativeAd nativeAd;
    public ClipboardManager cm;
    public InterstitialAd interstitialAd;
    public FrameLayout frameLayout;
    public AdView adView;
    public InstagramActivity activity;
    public InstagramBindingBase binding;
    public Context context;
    public RequestHelper requestHelper;
    /**
     * Slides for the how-to slider; onCreate clears it first, so it holds exactly four entries.
     */
    public ArrayList<SlideModel> imageList = new ArrayList<>();

    /**
     * One observer is reused for every request and disposed in onDestroy; each callback hides the
     * progress dialog that fetchInstagramJson shows, so the dialog closes on success, error or
     * completion.
     */
    public DisposableObserver<JsonObject> jsonObserver = new DisposableObserver<JsonObject>() {
        @Override
        public void onComplete() {
            FileActions.hideProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            FileActions.hideProgressDialog();
            e.printStackTrace();
        }

        @Override
        public void onNext(JsonObject result) {
            FileActions.hideProgressDialog();
            try {
                Log.e("onNext: ", result.toString());
                Gson gson = new Gson();
                // The target type comes from InstagramTypeToken; any parse failure or missing
                // graphql field throws into the catch below, which only prints the trace, so
                // nothing is downloaded and no toast appears.
                Type type = new InstagramTypeToken(this).getType();
                InstagramMediaItem data = gson.fromJson(result.toString(), type);
                // The post's video when it is one, otherwise its image, saved into the download folder.
                InstagramMediaItem.Media media = data.graphql.shortcodeMedia;
                // Videos pass videoUrl with the flag true; images pass displayUrl with false.
                if (media.isVideo) {
                    FileActions.downloadUrl(activity, media.videoUrl, true);
                } else {
                    FileActions.downloadUrl(activity, media.displayUrl, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public final void fetchInstagramJson(String instagramUrl) {
        String uri = null;
        try {
            URI link = new URI(instagramUrl);
            URI withoutQuery = new URI(link.getScheme(), link.getAuthority(), link.getPath(), null, link.getFragment());
            uri = withoutQuery.toString();
        } catch (Exception e) {
            e.printStackTrace();

            // Text that URI cannot parse stops here with a toast, before any network check.
            FileActions.showToast(activity, "Enter Valid Url");
            return;
        }
        String jsonUrl = uri + "?__a=1";
        try {
            if (new FileActions(activity).isNetworkAvailable()) {
                // If requestHelper is null, nothing is shown and no request is made; the dialog is
                // shown before requestJson so the observer always has one to hide.
                if (requestHelper != null) {
                    FileActions.showProgressDialog(activity);
                    requestHelper.requestJson(jsonObserver, jsonUrl);
                }
            } else {
                FileActions.showToast(activity, "No Internet Connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme and status bar colour are applied before setContentView inflates the layout;
        // setStatusBarColor exists only from Lollipop (API 21) on.
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram);

        frameLayout = (FrameLayout) findViewById(R.id.id_native_ad);

        String id = getString(R.string.nativead);

        // Build and load the native ad
        AdLoader adLoader = new AdLoader.Builder(this, id)
                .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new AdFailedListener(this))
                .build();

        if (adLoader != null) adLoader.loadAd(new AdRequest.Builder().build());

        activity = this;
        context = this;
        // requestHelper is obtained here, so fetchInstagramJson works only after onCreate has run.
        requestHelper = RequestHelper.getInstance(this);
        FileActions.init();
        cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        binding.backButton.setOnClickListener(new BackButtonListener(this));
        binding.infoButton.setOnClickListener(new InfoButtonListener(this));
        binding.includedLayout.stepImage1.setImageResource(R.drawable.insta_1);
        binding.includedLayout.stepImage2.setImageResource(R.drawable.insta_2);
        binding.includedLayout.stepImage3.setImageResource(R.drawable.insta_3);
        binding.includedLayout.stepImage4.setImageResource(R.drawable.insta_4);
        binding.includedLayout.stepText1.setText("1. Open instagram");
        binding.includedLayout.stepText2.setText("2. Paste the link here and tap Download");

        // The how-to section is shown only the first time
        LinearLayout howToRoot;
        // On the first run the stored flag is false, so it is set to true and the section stays
        // VISIBLE; on every later launch the flag is true and the section is set to GONE.
        int visibility = View.VISIBLE;
        if (!PrefsHelper.getInstance(activity).getBoolean("IsShoHowToInsta")) {
            PrefsHelper.getInstance(activity).putBoolean("IsShoHowToInsta", true);
            howToRoot = binding.includedLayout.howToRoot;
        } else {
            howToRoot = binding.includedLayout.howToRoot;
            visibility = View.GONE;
        }
        howToRoot.setVisibility(visibility);

        binding.loginButton.setOnClickListener(view -> {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
            }
            String url = binding.urlEditText.getText().toString();
            if (url.equals("")) {
                FileActions.showToast(activity, "Enter Url");
            } else if (Patterns.WEB_URL.matcher(url).matches()) {
                try {
                    FileActions.init();
                    // Text accepted by WEB_URL but lacking a scheme makes the URL constructor
                    // throw; the catch below tells the user the URL is invalid.
                    String host = new URL(binding.urlEditText.getText().toString()).getHost();
                    Log.e("initViews: ", host);
                    if (host.equals("www.instagram.com")) {
                        fetchInstagramJson(binding.urlEditText.getText().toString());
                        return;
                    }
                    FileActions.showToast(activity, "Enter Valid Url");
                } catch (Exception e) {
                    e.printStackTrace();
                    FileActions.showToast(activity, "Enter Valid Url");
                }
            } else {
                FileActions.showToast(activity, "Enter Valid Url");
            }
        });
        // Paste runs the same fill as onResume, so an intent extra takes precedence over the
        // clipboard here too.
        binding.pasteButton.setOnClickListener(view -> fillUrlFromClipboard());
        // Opens the app by its package name.
        binding.openInstagramButton.setOnClickListener(view -> FileActions.openApp(activity, "com.instagram.android"));

        adView = (AdView) findViewById(R.id.adView);
        AppHelper.loadBanner(this, adView);

        imageList.clear();
        imageList.add(new SlideModel(R.drawable.insta_1, ScaleTypes.FIT));
        imageList.add(new SlideModel(R.drawable.insta_2, ScaleTypes.FIT));
        imageList.add(new SlideModel(R.drawable.insta_3, ScaleTypes.FIT));
        imageList.add(new SlideModel(R.drawable.insta_4, ScaleTypes.FIT));
        ImageSlider slider = (ImageSlider) findViewById(R.id.image_slider);
        slider.setImageList(imageList, ScaleTypes.FIT);
        // Size the slider relative to a 720x1280 reference screen
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels
                * 633 / 720, getResources().getDisplayMetrics().heightPixels * 433 / 1280);
        // Multiplying before dividing keeps integer precision; on a 1080x1920 screen the slider
        // gets 1080*633/720 = 949 px by 1920*433/1280 = 649 px, since the .5 results are
        // truncated.
        params.gravity = Gravity.CENTER;
        slider.setLayoutParams(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the observer stops results of a request still in flight from reaching this
        // destroyed activity.
        jsonObserver.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new interstitial is created and loaded on every resume, so a Download tap shows it
        // only once that load has finished.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interestial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InstagramInterstitialAdListener(this));

        activity = this;
        context = this;
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Refilling here means that returning from Instagram with a copied link fills the field
        // without a paste tap.
        fillUrlFromClipboard();
    }

    public final void fillUrlFromClipboard() {
        try {
            // The field is cleared first, so text from an earlier visit does not remain when
            // nothing new matches.
            binding.urlEditText.setText("");
            String incomingIntentLink = getIntent().getStringExtra("CopyIntent");
            // An empty extra means the clipboard is used; a non-empty extra is used alone and the
            // clipboard is ignored.
            if (incomingIntentLink.equals("")) {
                if (cm.hasPrimaryClip()) {
                    if (cm.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        // Only the first clip item is read, and its text fills the field only when
                        // it contains "instagram.com"; the stricter host check happens at
                        // Download.
                        ClipData.Item item = cm.getPrimaryClip().getItemAt(0);

                        if (item.getText().toString().contains("instagram.com")) {
                            binding.urlEditText.setText(item.getText().toString());
                        }
                    } else {
                        ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
                        if (item.getText().toString().contains("instagram.com")) {
                            binding.urlEditText.setText(item.getText().toString());
                        }
                    }
                }
            } else {
                if (incomingIntentLink.contains("instagram.com")) {
                    binding.urlEditText.setText(incomingIntentLink);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
