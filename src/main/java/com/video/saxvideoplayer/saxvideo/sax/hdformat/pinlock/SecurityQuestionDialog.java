package com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock;

import android.app.Dialog;
import android.content.Context;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.R;

/**
 * The question step of setting the PIN: the question list, the answer and Save.
 */
public class SecurityQuestionDialog extends Dialog {

    public SecurityQuestionDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_security_question);
    }

    /** Shows the question step. */
    public void showQuestionStep() {
        show();
    }
}
