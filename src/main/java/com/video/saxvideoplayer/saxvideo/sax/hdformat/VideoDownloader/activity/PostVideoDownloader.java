package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity;

import android.app.Activity;
import android.util.Patterns;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.api.RequestHelper;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.util.FileActions;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.observers.DisposableObserver;

/**
 * Download for the Facebook and Twitter screens: checks that the text is a link of the site,
 * fetches the post's page, takes the video the page names in its og:video meta tag and saves it
 * into the download folder.
 */
public class PostVideoDownloader {
    private static final Pattern OG_VIDEO = Pattern.compile("<meta[^>]+property=\"og:video\"[^>]+content=\"([^\"]+)\"");

    private final Activity activity;
    /** The site's domain, e.g. "facebook.com"; the link's host must be it or one of its subdomains. */
    private final String site;
    /** The page request in flight, disposed with the screen. */
    private DisposableObserver<String> pageObserver;

    public PostVideoDownloader(Activity activity, String site) {
        this.activity = activity;
        this.site = site;
    }

    public void download(String url) {
        if (url.equals("")) {
            FileActions.showToast(activity, "Enter Url");
            return;
        }
        String host;
        try {
            host = new URL(url).getHost();
        } catch (MalformedURLException e) {
            host = "";
        }
        if (!Patterns.WEB_URL.matcher(url).matches() || !(host.equals(site) || host.endsWith("." + site))) {
            FileActions.showToast(activity, "Enter Valid Url");
            return;
        }
        if (!new FileActions(activity).isNetworkAvailable()) {
            FileActions.showToast(activity, "No Internet Connection");
            return;
        }
        cancel();
        pageObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String page) {
                FileActions.hideProgressDialog();
                Matcher video = OG_VIDEO.matcher(page);
                if (video.find()) {
                    FileActions.downloadUrl(activity, video.group(1).replace("&amp;", "&"), true);
                } else {
                    FileActions.showToast(activity, activity.getString(R.string.media_no_video));
                }
            }

            @Override
            public void onError(Throwable error) {
                FileActions.hideProgressDialog();
                error.printStackTrace();
                FileActions.showToast(activity, activity.getString(R.string.media_post_failed));
            }

            @Override
            public void onComplete() {
            }
        };
        FileActions.showProgressDialog(activity);
        RequestHelper.getInstance(activity).requestText(pageObserver, url);
    }

    /** Drops the page request still on its way. */
    public void cancel() {
        if (pageObserver != null) {
            pageObserver.dispose();
        }
    }
}
