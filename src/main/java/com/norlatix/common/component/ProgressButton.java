/*
 * While in progress, the saved text stands in for the button's label. startProgress saves it,
 * appends an ellipsis and disables the button; stopProgress restores it and enables the button.
 */
package com.norlatix.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that is disabled and shows an ellipsis after its text while its action runs.
 */
public class ProgressButton extends Button {
    private CharSequence mText;

    public ProgressButton(Context context) {
        super(context);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startProgress() {
        // A saved text marks the progress state, so a second startProgress adds no second
        // ellipsis, and stopProgress without a start does nothing.
        if (mText == null) {
            mText = getText();
            setText(mText + "\u2026");
            setEnabled(false);
        }
    }

    public void stopProgress() {
        if (mText != null) {
            setText(mText);
            mText = null;
            setEnabled(true);
        }
    }
}
