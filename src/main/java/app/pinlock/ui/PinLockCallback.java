package app.pinlock.ui;

public interface PinLockCallback {

    void onPinReset();

    void onPinCorrect();
}
