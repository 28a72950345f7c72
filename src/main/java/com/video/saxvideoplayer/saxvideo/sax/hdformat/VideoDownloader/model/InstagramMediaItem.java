package com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.model;

import com.google.gson.annotations.SerializedName;

/**
 * A post as its "?__a=1" JSON gives it: {"graphql": {"shortcode_media": {"is_video": ..., "display_url":
 * ..., "video_url": ...}}}. display_url is the image, video_url the video when is_video.
 */
public class InstagramMediaItem {
    public Graphql graphql;

    public static class Graphql {
        @SerializedName("shortcode_media")
        public Media shortcodeMedia;
    }

    public static class Media {
        @SerializedName("is_video")
        public boolean isVideo;
        @SerializedName("display_url")
        public String displayUrl;
        @SerializedName("video_url")
        public String videoUrl;
    }
}
