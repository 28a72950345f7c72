/*
 * Home screen that applies the saved theme colour, loads a banner, a native ad and an
 * interstitial, and wires six menu rows to other screens or outside intents. On Android 6.0 and
 * later it asks for storage write permission when that is not yet granted, and a refusal closes
 * the screen. The interstitial is rebuilt and reloaded in onResume each time the screen returns.
 * The start row shows it when it is loaded and otherwise opens MainActivity. The native ad's
 * result goes to HomeNativeAdListener and HomeAdFailListener, and both receive this activity.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.WebviewAcitivity;

import androidx.core.content.ContextCompat;

import app.util.AppHelper;
import app.ui.handlers.InterstitialClosedListener;
import app.ui.handlers.HomeNativeAdListener;
import app.ui.handlers.HomeAdFailListener;
import app.ui.handlers.HomeInterstitialListener;
import app.ui.handlers.ThemeHelper;

public class HomeActivity extends Activity {
 	public AdView adView;
    public LinearLayout start,privacyPolicy,moreApp,shareApp,exitApp,rateApp;
    public UnifiedNativeAd nativeAd;
    public FrameLayout nativeAdContainer;
    public InterstitialAd interstitialAd;
    /**
     * Requested in onCreate and checked again in onRequestPermissionsResult under request code 1.
     */
    public String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
 	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ThemeHelper's static fields are filled in this order: prefs before getColorMode is
        // called, then primaryColor before applyTheme and the status bar use it. ListVideoActivity
        // reads primaryColor without assigning it.
        ThemeHelper.prefs = getSharedPreferences(MainActivity.class.getSimpleName(), MODE_PRIVATE);
        ThemeHelper.primaryColor = ThemeHelper.getColorMode();
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        // Keeps the display awake for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        // setStatusBarColor exists only from API 21, so older devices keep the default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        }
        
        // The layout must be set before any findViewById call, which would otherwise return null.
        setContentView(R.layout.homeactivity);
        
       
        adView = (AdView) findViewById(R.id.adView);
        
        AppHelper.loadBanner(this, adView);
        start=(LinearLayout)findViewById(R.id.start);
        privacyPolicy=(LinearLayout)findViewById(R.id.privacyPolicy);
        moreApp=(LinearLayout)findViewById(R.id.moreApp);
        shareApp=(LinearLayout)findViewById(R.id.shareApp);
        exitApp=(LinearLayout)findViewById(R.id.exitApp);
        rateApp=(LinearLayout)findViewById(R.id.rateApp);
        
        
    	// The native ad unit id comes from resources and is passed to the loader builder.
    	String adUnitId = getString(R.string.nativead);
  
       nativeAdContainer = (FrameLayout)findViewById(R.id.id_native_ad);

       // Build the native ad loader and request an ad
       AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
               .forUnifiedNativeAd(new HomeNativeAdListener(this))
               .withAdListener(new HomeAdFailListener(this))
               .build();
       // A loader that failed to build is null, and then no ad is requested.
       if (adLoader != null) adLoader.loadAd(new AdRequest.Builder().build());

     	// Below API 23, permissions are granted at install time, so this is false there. On later
     	// versions it is true only while write access is not granted.
     	boolean needsPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, storagePermission) != PackageManager.PERMISSION_GRANTED;

    	// if don't have permission so prompt the user.		
 	    if (needsPermission)
 	          androidx.core.app.ActivityCompat.requestPermissions(this,	new String[] { storagePermission },1);
        
		 
     	  start.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {

            		// interstitialAd is assigned in onResume, which always runs before a click can
            		// arrive. When isLoaded() reports true, show() is called and the closed-listener is
            		// registered. MainActivity is opened here only on the other branch.
            		if (interstitialAd.isLoaded()) {
            			interstitialAd.show();
            			interstitialAd.setAdListener(new InterstitialClosedListener(HomeActivity.this));
            		} else {
            			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            			startActivity(intent);
            		}
            	
             }
         });
          privacyPolicy.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
            	  // The page address and title are passed under the extra keys URL and Title.
            	  Intent detailIntent = new Intent(HomeActivity.this, WebviewAcitivity.class);
  					detailIntent.putExtra("URL", getString(R.string.privacypolicy));
  					detailIntent.putExtra("Title", "Privacy Policy");
  					startActivity(detailIntent);
              }
          });
          moreApp.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
            	  // The developer id in R.string.moreapp is appended to the store's developer page
            	  // address, and the result is opened with ACTION_VIEW.
            	  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
  						"https://play.google.com/store/apps/developer?id=" + getString(R.string.moreapp))));
              }
          });
          exitApp.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
           	   	 // finish() closes only this screen; any activities below it in the task stay.
           	   	 finish();
              }
          });
          rateApp.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
            	  // The market: scheme addresses an installed store app, using this app's own
            	  // package name.
            	  final Uri uri = Uri.parse("market://details?id=" + getPackageName());
                  final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);

                  // NO_HISTORY keeps the store page off the back stack once the user leaves it.
                  // NEW_DOCUMENT together with MULTIPLE_TASK opens it in a new task of its own
                  // each time.
                  rateAppIntent.addFlags(
                          Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                  | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
          try {
            startActivity(rateAppIntent);
          } catch (ActivityNotFoundException e) {
              // Reached when no app handles market: links; the same details page is then opened as
              // a web address.
              startActivity(new Intent(Intent.ACTION_VIEW,
                      Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                      
          	}
          }
          });
          shareApp.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
            	  final String packageName = getPackageName();
                  Intent shareIntent = new Intent(Intent.ACTION_SEND);
                  shareIntent.setType("text/plain");
                  String text = "Install this new Video Player";
                  
                  // The link carries this app's package name plus a language parameter.
                  String link = "https://play.google.com/store/apps/details?id=" + packageName + "&hl=en";
                  shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                  // Text and link are joined with a newline into one plain-text body.
                  shareIntent.putExtra(Intent.EXTRA_TEXT, text + "\n" + link);
                  // createChooser shows the app picker on every share, even when the user has set
                  // a default.
                  startActivity(Intent.createChooser(shareIntent, "Share via"));
              }
          });

}

	@Override	
	public void onResume() {
		super.onResume();
		// A new instance is created on every resume, built with the application context, so the
		// start row always checks the ad requested most recently. The listener is attached after
		// loadAd has been started.
		interstitialAd = new InterstitialAd(getApplicationContext());
		interstitialAd.setAdUnitId(HomeActivity.this.getString(R.string.interestial));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new HomeInterstitialListener(this));
	}

	
	
    /**
     * Only request code 1 is handled. Any result except a grant of the first entry, including an
     * empty result, closes this screen and shows a long toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // If request is cancelled, the result arrays are empty
                if (!(grantResults.length > 0) || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    Toast.makeText(this, "Permission Denied. You cannot write data.",
                            Toast.LENGTH_LONG).show();
                }
        }
    }
}
