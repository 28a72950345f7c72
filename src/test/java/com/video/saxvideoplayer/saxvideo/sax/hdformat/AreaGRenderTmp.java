package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.VideoDownloader.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AreaGRenderTmp {
    static void shot(Activity a, String name) throws Exception {
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/area-g/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
    @Test
    public void render() throws Exception {
        TestSupport.setUp();
        shot(Robolectric.buildActivity(FacebookActivity.class).setup().get(), "facebook");
        File st = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        st.mkdirs();
        Files.write(new File(st, "x.mp4").toPath(), new byte[10]);
        WhatsappActivity w = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        ((android.view.ViewGroup) w.findViewById(R.id.tabs)).getChildAt(1).performClick();
        TestSupport.idle(100);
        shot(w, "tabs");
        android.content.Intent i = new android.content.Intent(w, FullViewActivity.class);
        java.util.ArrayList<String> l = new java.util.ArrayList<>(); l.add(new File(st, "x.mp4").getPath());
        i.putStringArrayListExtra("Files", l); i.putExtra("Status", true);
        shot(Robolectric.buildActivity(FullViewActivity.class, i).setup().get(), "full");
    }
}
