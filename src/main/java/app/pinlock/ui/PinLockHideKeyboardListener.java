/*
 * Click handler that closes the security-answer panel on the PIN lock screen, shows the forgot
 * layout again and takes the answer field out of input.
 */
package app.pinlock.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.PinLockScreenPasswordActivity;

public class PinLockHideKeyboardListener implements View.OnClickListener {

    public final PinLockScreenPasswordActivity activity;

    public PinLockHideKeyboardListener(PinLockScreenPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Swapping the two layouts' visibility keeps exactly one of the answer and forgot panels
        // on screen.
        activity.answerLayout.setVisibility(View.GONE);
        activity.forgotLayout.setVisibility(View.VISIBLE);
        InputMethodManager inputMethodManager = activity.inputMethodManager;
        EditText answerEditText = activity.answerEditText;
        // Disable the answer field and hide the soft keyboard
        answerEditText.setFocusable(false);
        answerEditText.setEnabled(false);
        answerEditText.setFocusableInTouchMode(false);
        answerEditText.setClickable(false);
        // The keyboard is hidden through the field's window token, then focus is cleared so the
        // disabled field no longer holds it.
        inputMethodManager.hideSoftInputFromWindow(answerEditText.getWindowToken(), 0);
        answerEditText.clearFocus();
    }
}
