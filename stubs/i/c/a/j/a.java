// Stand-in for the image slider's SlideModel (one drawable slide).
package i.c.a.j;

public class a {
    public final Integer imageRes;
    public final i.c.a.h.a scaleType;

    public a(Integer imageRes, i.c.a.h.a scaleType) {
        this.imageRes = imageRes;
        this.scaleType = scaleType;
    }
}
