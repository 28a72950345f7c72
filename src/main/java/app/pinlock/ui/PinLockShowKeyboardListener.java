/*
 * Click handler that opens the security-answer panel on the PIN lock screen in place of the forgot
 * layout and readies the answer field for typing with the keyboard shown.
 */
package app.pinlock.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.PinLockScreenPasswordActivity;

public class PinLockShowKeyboardListener implements View.OnClickListener {

    public final PinLockScreenPasswordActivity activity;

    public PinLockShowKeyboardListener(PinLockScreenPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.answerLayout.setVisibility(View.VISIBLE);
        activity.forgotLayout.setVisibility(View.GONE);
        InputMethodManager inputMethodManager = activity.inputMethodManager;
        EditText answerEditText = activity.answerEditText;
        // Enable the answer field and force the soft keyboard open
        answerEditText.setFocusable(true);
        answerEditText.setEnabled(true);
        answerEditText.setFocusableInTouchMode(true);
        answerEditText.setClickable(true);
        // SHOW_FORCED asks for the keyboard to stay open until explicitly hidden, which the
        // hide-keyboard listener does; requestFocus then routes keys into the now-enabled field.
        inputMethodManager.toggleSoftInputFromWindow(answerEditText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        answerEditText.requestFocus();
    }
}
