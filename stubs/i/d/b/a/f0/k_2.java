// Stand-in for ExoPlayer's DefaultBandwidthMeter (nothing is streamed, so nothing is measured).
package i.d.b.a.f0;

public class k_2 {
}
