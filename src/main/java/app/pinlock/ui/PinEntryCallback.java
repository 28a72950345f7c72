package app.pinlock.ui;

public interface PinEntryCallback {

    void onPinChanged(String pin);

    void onPinSaved(String answer);

    void onAnswerChecked(String pin);

    void clearPin();
}
