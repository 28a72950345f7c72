// Stand-in for ExoPlayer's MediaCodecUtil; only its DecoderQueryException is used.
package com.google.android.exoplayer2.mediacodec;

public class MediaCodecUtil {

    /**
     * DecoderQueryException: querying the device's decoders failed.
     */
    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }
}
