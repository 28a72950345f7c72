// Stand-in for ExoPlayer's MediaCodecUtil; only its DecoderQueryException is used.
package i.d.b.a.a0;

public class d {

    /**
     * DecoderQueryException: querying the device's decoders failed.
     */
    public static class c extends Exception {
        public c(Throwable cause) {
            super(cause);
        }
    }
}
