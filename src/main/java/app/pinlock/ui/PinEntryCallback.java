/*
 * Hooks for PIN input changes, saves, answer checks and clearing the PIN.
 */
package app.pinlock.ui;

public interface PinEntryCallback {

    void onPinChanged(String pin);

    void onPinSaved(String pin);

    void onAnswerChecked(String pin);

    void clearPin();
}
