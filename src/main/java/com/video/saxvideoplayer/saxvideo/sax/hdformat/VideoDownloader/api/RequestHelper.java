package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the downloader's links: a GET off the main thread, answered on the main thread (onNext then
 * onComplete, or onError). The observer may serve several requests: disposing it drops the answers still
 * on their way, and a disposed observer starts nothing.
 */
public class RequestHelper {

    /**
     * Scheme and host every request goes to instead of the link's own (for example a local server,
     * "http://127.0.0.1:8080"); null, the default, sends each link to its own host. Read from the system
     * property downloader.baseUrl.
     */
    public static String baseUrl = System.getProperty("downloader.baseUrl");

    private static RequestHelper instance;

    public static synchronized RequestHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RequestHelper();
        }
        return instance;
    }

    /** The body of url as a JSON object. */
    public void requestJson(DisposableObserver<JsonObject> observer, final String url) {
        request(observer, () -> JsonParser.parseString(new String(fetch(url), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** The body of url as text (a post's page). */
    public void requestText(DisposableObserver<String> observer, final String url) {
        request(observer, () -> new String(fetch(url), StandardCharsets.UTF_8));
    }

    /** The body of url written into target, which is answered when complete. */
    public void requestFile(DisposableObserver<File> observer, final String url, final File target) {
        request(observer, () -> {
            HttpURLConnection connection = open(url);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                copy(in, out);
            } finally {
                connection.disconnect();
            }
            return target;
        });
    }

    private <T> void request(final DisposableObserver<T> observer, final Callable<T> work) {
        if (observer.isDisposed()) {
            return;
        }
        Observable.fromCallable(work).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .filter(result -> !observer.isDisposed())
                .subscribe(observer::onNext, e -> {
                    if (!observer.isDisposed()) {
                        observer.onError(e);
                    }
                }, () -> {
                    if (!observer.isDisposed()) {
                        observer.onComplete();
                    }
                });
    }

    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = open(url);
        try (InputStream in = connection.getInputStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /** A GET of url (moved to baseUrl when set) that answered 200. */
    private static HttpURLConnection open(String url) throws IOException {
        URL link = new URL(url);
        if (baseUrl != null) {
            link = new URL(baseUrl + link.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) link.openConnection();
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException("HTTP " + code + " for " + link);
        }
        return connection;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
    }
}
