/*
 * A numeric PIN keypad that inflates the pin_keyboard layout into itself, finds the key containers
 * in it and gives each digit key and the delete key a click handler. A press first vibrates
 * briefly when the "vibrate" preference is "1". It then goes through the static applyListener to
 * forwardKeyPress, which passes the matching PinKeypadButton to the attached PinEntryView. The
 * keyboard holds no PIN state of its own and only forwards presses, so nothing happens until
 * setPinEntryView has supplied a receiver.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

import app.pinlock.ui.PinKeypadButton;
import app.util.AppHelper;

public class PinKeyboardView extends LinearLayout {
    /**
     * Each key container is assigned by setupButtons from the inflated layout; every constructor
     * runs initLayout, so they are set once construction returns.
     */
    public RelativeLayout deleteContainer;
    public RelativeLayout dotContainer;
    public RelativeLayout key0Container;
    public RelativeLayout key1Container;
    public RelativeLayout key2Container;
    public RelativeLayout key3Container;
    public RelativeLayout key4Container;
    public RelativeLayout key5Container;
    public RelativeLayout key6Container;
    public RelativeLayout key7Container;
    public RelativeLayout key8Container;
    public RelativeLayout key9Container;
    /**
     * Receiver of key presses; it stays null until setPinEntryView is called, and forwardKeyPress
     * drops presses while it is null.
     */
    public PinEntryView pinEntryView;

    public PinKeyboardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initLayout();
    }

    public PinKeyboardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initLayout();
    }

    public PinKeyboardView(Context context) {
        super(context);
        initLayout();
    }

    /**
     * Static bridge the anonymous click listeners call to reach the private forwardKeyPress; it
     * adds no logic of its own.
     */
    public static void applyListener(PinKeyboardView pinKeyboardView, PinKeypadButton pinKeypadButton) {
        pinKeyboardView.forwardKeyPress(pinKeypadButton);
    }

    /**
     * Hands the key to the entry view only if one is attached. Any exception thrown while the
     * entry view handles the key is printed and swallowed, so it never propagates out of the click
     * callback.
     */
    private void forwardKeyPress(PinKeypadButton buttonValue) {
        try {
            if (this.pinEntryView != null) {
                this.pinEntryView.onKeyPressed(buttonValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the keys up in the freshly inflated content rather than in this view, because content
     * has not been added yet. findViewById returns null for an id that is absent, and
     * setupListeners would then fail when it calls setOnClickListener on a digit or delete
     * container.
     */
    private void setupButtons(View content) {
        this.key0Container = (RelativeLayout) content.findViewById(R.id.rel0);
        this.key1Container = (RelativeLayout) content.findViewById(R.id.rel1);
        this.key2Container = (RelativeLayout) content.findViewById(R.id.rel2);
        this.key3Container = (RelativeLayout) content.findViewById(R.id.rel3);
        this.key4Container = (RelativeLayout) content.findViewById(R.id.rel4);
        this.key5Container = (RelativeLayout) content.findViewById(R.id.rel5);
        this.key6Container = (RelativeLayout) content.findViewById(R.id.rel6);
        this.key7Container = (RelativeLayout) content.findViewById(R.id.rel7);
        this.key8Container = (RelativeLayout) content.findViewById(R.id.rel8);
        this.key9Container = (RelativeLayout) content.findViewById(R.id.rel9);
        this.deleteContainer = (RelativeLayout) content.findViewById(R.id.relDelete);
        this.dotContainer = (RelativeLayout) content.findViewById(R.id.relDot);
    }

    /**
     * Gives the ten digit keys and the delete key the same two-step handler: vibrate first, then
     * forward the matching PinKeypadButton, so BUTTON_0 comes from rel0, BUTTON_1 from rel1 and so
     * on. The dot container gets no listener in this class.
     */
    private void setupListeners(Context context) {
        this.key0Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinKeyboardView.this.vibrateOnKeyPress();
                PinKeyboardView.applyListener(PinKeyboardView.this, PinKeypadButton.BUTTON_0);
            }
        });
        this.key1Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinKeyboardView.this.vibrateOnKeyPress();
                PinKeyboardView.applyListener(PinKeyboardView.this, PinKeypadButton.BUTTON_1);
            }
        });
        this.key2Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinKeyboardView.this.vibrateOnKeyPress();
                PinKeyboardView.applyListener(PinKeyboardView.this, PinKeypadButton.BUTTON_2);
            }
        });
        this.key3Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinKeyboardView.this.vibrateOnKeyPress();
                PinKeyboardView.applyListener(PinKeyboardView.this, PinKeypadButton.BUTTON_3);
            }
        });
        this.key4Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinKeyboardView.this.vibrateOnKeyPress();
                PinKeyboardView.applyListener(PinKeyboardView.this, PinKeypadButton.BUTTON_4);
            }
        });
        this.key5Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinKeyboardView.this.vibrateOnKeyPress();
                PinKeyboardView.applyListener(PinKeyboardView.this, PinKeypadButton.BUTTON_5);
            }
        });
        this.key6Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinKeyboardView.this.vibrateOnKeyPress();
                PinKeyboardView.applyListener(PinKeyboardView.this, PinKeypadButton.BUTTON_6);
            }
        });
        this.key7Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinKeyboardView.this.vibrateOnKeyPress();
                PinKeyboardView.applyListener(PinKeyboardView.this, PinKeypadButton.BUTTON_7);
            }
        });
        this.key8Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinKeyboardView.this.vibrateOnKeyPress();
                PinKeyboardView.applyListener(PinKeyboardView.this, PinKeypadButton.BUTTON_8);
            }
        });
        this.key9Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinKeyboardView.this.vibrateOnKeyPress();
                PinKeyboardView.applyListener(PinKeyboardView.this, PinKeypadButton.BUTTON_9);
            }
        });
        // Delete is forwarded through the same path as the digits and differs only by the
        // BUTTON_DELETE value it passes.
        this.deleteContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinKeyboardView.this.vibrateOnKeyPress();
                PinKeyboardView.applyListener(PinKeyboardView.this, PinKeypadButton.BUTTON_DELETE);
            }
        });
    }

    /**
     * Vibrates for 50 ms, but only when the stored "vibrate" preference equals the string "1" and
     * the device reports that it has a vibrator; otherwise the press is forwarded silently.
     */
    public void vibrateOnKeyPress() {
        if (AppHelper.getPref(getContext(), "vibrate").equals("1")) {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(50);
            }
        }
    }

    /**
     * Inflates pin_keyboard without a parent, binds and wires the keys on that detached content,
     * then adds it to this layout so it fills both dimensions. setupButtons must run before
     * setupListeners because the listeners are set on the containers it assigns. Each constructor
     * calls this once; a second call would add a second keyboard.
     */
    public final void initLayout() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        View content = inflate(getContext(), R.layout.pin_keyboard, null);
        setupButtons(content);
        setupListeners(getContext());
        addView(content, layoutParams);
    }

    /**
     * Attaches the view that receives presses; passing null detaches it, after which presses still
     * vibrate but are no longer forwarded.
     */
    public void setPinEntryView(PinEntryView pinEntryView) {
        this.pinEntryView = pinEntryView;
    }
}
