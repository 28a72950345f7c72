package com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import app.pinlock.ui.PinEntryCallback;
import app.pinlock.ui.PinKeypadButton;

/**
 * The digits typed so far, shown as one PinImageView dot per digit. Reports each change, and the
 * full PIN, through its PinEntryCallback.
 */
public class PinEntryView extends LinearLayout {
    /** Every PIN has four digits. */
    public static final int PIN_LENGTH = 4;
    private final StringBuilder pin = new StringBuilder();
    private final PinImageView[] dots = new PinImageView[PIN_LENGTH];
    private PinEntryCallback callback;

    public PinEntryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setGravity(Gravity.CENTER);
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < PIN_LENGTH; i++) {
            dots[i] = new PinImageView(context);
            dots[i].setImageResource(R.drawable.pin_dot);
            LayoutParams layoutParams = new LayoutParams(size, size);
            layoutParams.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(dots[i], layoutParams);
        }
    }

    public void setCallback(PinEntryCallback callback) {
        this.callback = callback;
    }

    /** BUTTON_0..BUTTON_9 add the digit (its ordinal) while the PIN is short; BUTTON_DELETE drops the last one. */
    public void onKeyPressed(PinKeypadButton button) {
        if (button == PinKeypadButton.BUTTON_DELETE) {
            if (pin.length() == 0) {
                return;
            }
            pin.deleteCharAt(pin.length() - 1);
        } else if (pin.length() < PIN_LENGTH) {
            pin.append(button.ordinal());
        } else {
            return;
        }
        showDots();
        callback.onPinChanged(pin.toString());
        if (pin.length() == PIN_LENGTH) {
            callback.onAnswerChecked(pin.toString());
        }
    }

    /** Empties the entry. */
    public void clear() {
        pin.setLength(0);
        showDots();
    }

    private void showDots() {
        for (int i = 0; i < PIN_LENGTH; i++) {
            dots[i].setSelected(i < pin.length());
        }
    }
}
