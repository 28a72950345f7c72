package com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock;

/**
 * Where the PIN screen on top stands: the step being typed and, while setting a PIN, the new PIN
 * waiting to be typed again. Every PinView mode starts from reset().
 */
public class PinLockState {
    /** The step: PinView.STEP_CURRENT, STEP_NEW or STEP_CONFIRM. */
    public static int step;
    /** The new PIN typed once, or null. */
    public static String newPin;

    public static void reset() {
        step = 0;
        newPin = null;
    }
}
