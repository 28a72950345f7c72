// Stand-in for the image slider's SlideModel (one drawable slide).
package com.denzcoskun.imageslider.models;

public class SlideModel {
    public final Integer imageRes;
    public final com.denzcoskun.imageslider.constants.ScaleTypes scaleType;

    public SlideModel(Integer imageRes, com.denzcoskun.imageslider.constants.ScaleTypes scaleType) {
        this.imageRes = imageRes;
        this.scaleType = scaleType;
    }
}
