/*
 * Shows one web page inside a WebView under a title bar. The URL and title come from the "URL" and
 * "Title" intent extras. The first load starts after layout with the refresh spinner shown,
 * pull-to-refresh loads the same URL again, and the spinner follows load progress until it reaches
 * 100. Links tapped in the page open inside the same WebView.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.ThemeHelper;
import app.databinding.WebViewBindingBase;

public class WebviewAcitivity extends AppCompatActivity {
    public WebViewBindingBase binding;
    public String title = "";
    /**
     * Read once in onCreate; a refresh reloads this value, not the page reached by following
     * links.
     */
    public String url;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the theme colours already stored in ThemeHelper by an earlier screen such as
        // VideoDownloaderActivity; this screen reads no preferences itself.
        ThemeHelper.applyTheme(this, ThemeHelper.colorHexes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ThemeHelper.primaryColor);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_webview);
        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("Title");
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebviewAcitivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        binding.titleText.setText(title);
        // Posting delays the first load until the layout is attached, so setRefreshing(true)
        // actually shows the spinner.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefreshLayout.setRefreshing(true);
                loadUrl(url);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUrl(url);
            }
        });
    }

    /**
     * Each call installs fresh clients and settings before loading. The spinner turns off only
     * when progress reaches 100 and turns back on for any lower value.
     */
    public void loadUrl(String url) {
        binding.webView.setWebViewClient(new CustomWebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView webView, int newProgress) {
                if (newProgress == 100) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                } else {
                    binding.swipeRefreshLayout.setRefreshing(true);
                }
            }
        });
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.loadUrl(url);
    }

    public class CustomWebViewClient extends WebViewClient {
        public CustomWebViewClient() {
        }

        /**
         * Loading the URL in the same WebView and returning true keeps every link inside this
         * screen instead of passing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }
    }
}
