package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.InstagramActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.VideoDownloaderActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.WebviewAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AreaFRenderTmp {
    @Test
    public void render() throws Exception {
        TestSupport.setUp();
        shot(Robolectric.buildActivity(VideoDownloaderActivity.class).setup().get(), "hub");
        shot(Robolectric.buildActivity(InstagramActivity.class, new Intent().putExtra("CopyIntent", "")).setup().get(), "insta");
        shot(Robolectric.buildActivity(WebviewAcitivity.class, new Intent().putExtra("URL", "https://x").putExtra("Title", "Privacy Policy")).setup().get(), "web");
    }

    private static void shot(Activity a, String name) throws Exception {
        TestSupport.idle(100);
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/area-f/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
