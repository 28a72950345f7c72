// Stand-in for the image slider's ScaleTypes enum.
package i.c.a.h;

import android.widget.ImageView;

public enum a {
    FIT(ImageView.ScaleType.FIT_XY);

    /** The platform scale type the slider's ImageView uses. */
    public final ImageView.ScaleType scaleType;

    a(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
