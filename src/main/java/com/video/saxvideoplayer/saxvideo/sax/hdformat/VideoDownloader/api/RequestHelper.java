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
import java.util.concurrent.atomic.AtomicBoolean;

import j.a.a0.b;
import j.a.d0.c;

/**
 * Fetches the downloader's links: a GET off the main thread, answered on the main thread (onNext then
 * onComplete, or onError). Every request is a fresh subscription: it becomes the observer's upstream (b_3),
 * so disposing the observer drops the answer still on its way, and a disposed observer starts nothing.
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
    public void requestJson(c<JsonObject> observer, final String url) {
        request(observer, () -> JsonParser.parseString(new String(fetch(url), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** The body of url as text (a post's page). */
    public void requestText(c<String> observer, final String url) {
        request(observer, () -> new String(fetch(url), StandardCharsets.UTF_8));
    }

    /** The body of url written into target, which is answered when complete. */
    public void requestFile(c<File> observer, final String url, final File target) {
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

    private <T> void request(final c<T> observer, final Callable<T> work) {
        final AtomicBoolean disposed = new AtomicBoolean();
        b upstream = observer.b_3.get();
        if (upstream == j.a.b0.a.c.DISPOSED || !observer.b_3.compareAndSet(upstream, () -> disposed.set(true))) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                final T result = work.call();
                main.post(() -> {
                    if (!disposed.get()) {
                        observer.onNext(result);
                        observer.onComplete();
                    }
                });
            } catch (final Exception e) {
                main.post(() -> {
                    if (!disposed.get()) {
                        observer.onError(e);
                    }
                });
            }
        }).start();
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
