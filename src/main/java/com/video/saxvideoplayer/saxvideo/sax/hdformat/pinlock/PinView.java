package com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import app.pinlock.ui.PinEntryCallback;
import app.pinlock.ui.PinLockCallback;
import app.util.AppHelper;

/**
 * A prompt, the PinEntryView dots and the PinKeyboardView keypad. Checks the stored PIN
 * ("pinLock"), or sets a new one typed twice. onPinAccepted() is called on success,
 * onPinRejected() on a wrong or mismatched PIN.
 */
public class PinView extends LinearLayout implements PinEntryCallback {
    public static final int STEP_CURRENT = 0;
    public static final int STEP_NEW = 1;
    public static final int STEP_CONFIRM = 2;
    /** The prompt of each step. */
    private static final int[] PROMPTS = {R.string.pin_enter, R.string.pin_enter_new, R.string.pin_confirm};
    private final TextView promptText;
    private final PinEntryView pinEntryView;
    private PinLockCallback callback;
    /** True when the current PIN only unlocks; false when it leads on to a new PIN. */
    private boolean authenticate;

    public PinView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        inflate(context, R.layout.pin_view, this);
        promptText = findViewById(R.id.txtPinPrompt);
        pinEntryView = findViewById(R.id.pinEntry);
        pinEntryView.setCallback(this);
        ((PinKeyboardView) findViewById(R.id.pinKeyboard)).setPinEntryView(pinEntryView);
    }

    /** The stored PIN unlocks. */
    public void setModeAuthenticate(PinLockCallback callback) {
        start(callback, STEP_CURRENT, true);
    }

    /** A new PIN, typed twice, is stored. */
    public void setModeCreate(PinLockCallback callback) {
        start(callback, STEP_NEW, false);
    }

    /** The stored PIN, then a new PIN typed twice, which replaces it. */
    public void setModeChange(PinLockCallback callback) {
        start(callback, STEP_CURRENT, false);
    }

    private void start(PinLockCallback callback, int step, boolean authenticate) {
        this.callback = callback;
        this.authenticate = authenticate;
        PinLockState.reset();
        PinLockState.step = step;
        clearPin();
        promptText.setText(PROMPTS[step]);
    }

    @Override
    public void onPinChanged(String pin) {
        // Typing again replaces an error message with the step's prompt.
        promptText.setText(PROMPTS[PinLockState.step]);
    }

    @Override
    public void onAnswerChecked(String pin) {
        clearPin();
        if (PinLockState.step == STEP_CURRENT) {
            if (!pin.equals(AppHelper.getPref(getContext(), "pinLock"))) {
                promptText.setText(R.string.pin_wrong);
                callback.onPinRejected();
            } else if (authenticate) {
                callback.onPinAccepted();
            } else {
                PinLockState.step = STEP_NEW;
                promptText.setText(PROMPTS[STEP_NEW]);
            }
        } else if (PinLockState.step == STEP_NEW) {
            PinLockState.newPin = pin;
            PinLockState.step = STEP_CONFIRM;
            promptText.setText(PROMPTS[STEP_CONFIRM]);
        } else if (pin.equals(PinLockState.newPin)) {
            onPinSaved(pin);
        } else {
            PinLockState.step = STEP_NEW;
            promptText.setText(R.string.pin_mismatch);
            callback.onPinRejected();
        }
    }

    /** Stores the new PIN; typing again starts another new PIN. */
    @Override
    public void onPinSaved(String pin) {
        AppHelper.putPref(getContext(), "pinLock", pin);
        PinLockState.reset();
        PinLockState.step = STEP_NEW;
        promptText.setText(R.string.pin_saved);
        callback.onPinAccepted();
    }

    @Override
    public void clearPin() {
        pinEntryView.clear();
    }
}
