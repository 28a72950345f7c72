/*
 * Outcome hooks reported when an entered PIN is accepted or rejected.
 */
package app.pinlock.ui;

public interface PinLockCallback {

    void onPinAccepted();

    void onPinRejected();
}
