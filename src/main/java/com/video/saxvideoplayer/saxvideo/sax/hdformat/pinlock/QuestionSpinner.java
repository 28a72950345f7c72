/*
 * A spinner filled with AppHelper.securityQuestions(), so its positions match that list's indexes.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.util.AppHelper;

/**
 * Drop-down list of the security questions of AppHelper.securityQuestions().
 */
public class QuestionSpinner extends Spinner {

    public QuestionSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The list is read once, when the view is built; callers of getSelectedIndex such as
        // ChangeQuestionActivity rely on it still matching AppHelper.securityQuestions() when they
        // look up the chosen position.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, AppHelper.securityQuestions());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    /** The position of the chosen question in AppHelper.securityQuestions(). */
    public int getSelectedIndex() {
        return getSelectedItemPosition();
    }
}
