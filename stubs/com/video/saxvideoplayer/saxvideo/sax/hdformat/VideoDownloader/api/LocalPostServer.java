// Stand-in for the Instagram, Facebook and Twitter servers (and their media hosts): a local HTTP server on
// 127.0.0.1 that serves posts from files handed to it. Point RequestHelper.baseUrl at url(); the links the user
// types keep their real hosts, and RequestHelper sends their path and query here.
package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.api;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocalPostServer {
    private final HttpServer server;
    /** What each path answers with (any query is ignored); other paths answer 404. */
    private final Map<String, File> files = new ConcurrentHashMap<>();
    private final Map<String, String> texts = new ConcurrentHashMap<>();

    public LocalPostServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = files.get(path);
            byte[] body = file != null ? Files.readAllBytes(file.toPath())
                    : texts.containsKey(path) ? texts.get(path).getBytes(StandardCharsets.UTF_8) : null;
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /** Scheme, host and port of this server, e.g. "http://127.0.0.1:41234". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * An Instagram post at path (e.g. "/p/abc/"): its "?__a=1" JSON is
     * {"graphql":{"shortcode_media":{"is_video":..,"display_url":"<media url>","video_url":"<media url>"}}},
     * and the media is the file.
     */
    public void instagramPost(String path, File media, boolean isVideo) {
        String mediaUrl = media(media);
        texts.put(path, "{\"graphql\":{\"shortcode_media\":{\"is_video\":" + isVideo + ",\"display_url\":\""
                + mediaUrl + "\"" + (isVideo ? ",\"video_url\":\"" + mediaUrl + "\"" : "") + "}}}");
    }

    /**
     * A Facebook or Twitter post at path: an HTML page naming its video in
     * <meta property="og:video" content="<video url>">, and the video is the file.
     */
    public void videoPage(String path, File video) {
        texts.put(path, "<html><head><meta property=\"og:video\" content=\"" + media(video)
                + "\"></head><body></body></html>");
    }

    /** Serves the file under /media/ and gives its URL. */
    private String media(File file) {
        files.put("/media/" + file.getName(), file);
        return url() + "/media/" + file.getName();
    }

    public void stop() {
        server.stop(0);
    }
}
