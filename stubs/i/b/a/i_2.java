// Stand-in for Glide's RequestBuilder: into(ImageView) loads the model (a path String, File or
// Uri) at once: an image is decoded with BitmapFactory, a video gives a frame through
// MediaMetadataRetriever; ThumbnailUtils fits it to the requested size. When nothing can be
// made, the view gets the placeholder (or nothing).
package i.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class i_2<T> implements Cloneable {

    /** Options of this request. */
    public i.b.a.r.c f;
    /** Model: what to load. */
    public Object h_4;
    /** Whether a model was set. */
    public boolean j;

    public i_2(c glide, j_2 requestManager, Class<T> transcodeClass) {
        f = requestManager.requestOptions == null ? new i.b.a.r.c() : requestManager.requestOptions.clone();
    }

    /** The options. */
    public i.b.a.r.c a() {
        return f;
    }

    /** apply */
    public i_2<T> a(i.b.a.r.c requestOptions) {
        f.a(requestOptions);
        return this;
    }

    /** load */
    public i_2<T> a(Object model) {
        h_4 = model;
        j = true;
        return this;
    }

    @Override
    public i_2<T> clone() {
        try {
            i_2<T> copy = (i_2<T>) super.clone();
            copy.f = f.clone();
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }

    public void into(ImageView view) {
        Bitmap bitmap = load(view.getContext());
        if (bitmap != null && f.width > 0 && f.height > 0) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, f.width, f.height);
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(f.placeholder);
        }
    }

    private Bitmap load(Context context) {
        Uri uri;
        if (h_4 instanceof Uri) {
            uri = (Uri) h_4;
        } else if (h_4 instanceof File) {
            uri = Uri.fromFile((File) h_4);
        } else if (h_4 instanceof String) {
            String model = (String) h_4;
            uri = model.startsWith("/") ? Uri.fromFile(new File(model)) : Uri.parse(model);
        } else {
            return null;
        }
        boolean isFile = uri.getScheme() == null || "file".equals(uri.getScheme());
        Bitmap bitmap = null;
        if (isFile) {
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        } else {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException ex) {
                // Not readable as an image; try it as a video below.
            }
        }
        if (bitmap != null) {
            return bitmap;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (isFile) {
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(context, uri);
            }
            return retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // Nothing to free.
            }
        }
    }
}
