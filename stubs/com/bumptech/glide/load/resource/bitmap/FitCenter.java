// Stand-in for Glide's FitCenter transformation.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.Transformation;

public class FitCenter implements Transformation {
}
