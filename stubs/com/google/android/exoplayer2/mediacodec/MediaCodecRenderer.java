// Stand-in for ExoPlayer's MediaCodecRenderer; only its DecoderInitializationException is used.
package com.google.android.exoplayer2.mediacodec;

public class MediaCodecRenderer {

    /**
     * DecoderInitializationException: the mime type, whether a secure decoder is required, and the
     * decoder name (null when no decoder was found).
     */
    public static class DecoderInitializationException extends Exception {
        public final String mimeType;
        public final boolean secureDecoderRequired;
        public final String decoderName;

        public DecoderInitializationException(String message, Throwable cause, String mimeType, boolean secureDecoderRequired,
                 String decoderName) {
            super(message, cause);
            this.mimeType = mimeType;
            this.secureDecoderRequired = secureDecoderRequired;
            this.decoderName = decoderName;
        }
    }
}
