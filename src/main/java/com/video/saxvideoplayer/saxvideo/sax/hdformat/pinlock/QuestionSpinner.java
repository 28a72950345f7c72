package com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import i.d.b.b.e.a.tt1;

/**
 * Drop-down list of the security questions of tt1.b().
 */
public class QuestionSpinner extends Spinner {

    public QuestionSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, tt1.b());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    /** The position of the chosen question in tt1.b(). */
    public int getSelectedIndex() {
        return getSelectedItemPosition();
    }
}
