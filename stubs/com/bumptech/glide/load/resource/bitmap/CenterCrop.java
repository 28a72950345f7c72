// Stand-in for Glide's CenterCrop transformation.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.Transformation;

public class CenterCrop implements Transformation {
}
