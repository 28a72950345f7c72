// Stand-in for ExoPlayer's MediaCodecRenderer; only its DecoderInitializationException is used.
package i.d.b.a.a0;

public class b {

    /**
     * DecoderInitializationException: b mime type, c secure decoder required, d decoder name
     * (null when no decoder was found).
     */
    public static class a extends Exception {
        public final String b;
        public final boolean c;
        public final String d;

        public a(String message, Throwable cause, String mimeType, boolean secureDecoderRequired,
                 String decoderName) {
            super(message, cause);
            this.b = mimeType;
            this.c = secureDecoderRequired;
            this.d = decoderName;
        }
    }
}
