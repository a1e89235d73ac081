/*
 * Disables itself once startCountDown runs, relabels itself every second with the text from its
 * CountDownListener, and restores its saved text and enabled state when the count reaches zero.
 * All the ticks are posted to the view itself.
 */
package com.dallanex.huafubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A button that, once started, stays disabled for a minute and counts the seconds down. */
public class CountDownButton extends Button {
    private static final int SECONDS = 60;
    private CountDownListener mListener;
    private CharSequence mText;
    private int mSecondsLeft;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountDownListener(CountDownListener listener) {
        mListener = listener;
    }

    /**
     * The current text is saved first, so that tick can put it back at zero.
     */
    public void startCountDown() {
        mText = getText();
        mSecondsLeft = SECONDS;
        setEnabled(false);
        tick();
    }

    private void tick() {
        // With SECONDS at 60, the labels run 60, 59, …, 1 one second apart, and the 61st tick, 60
        // s after the start, restores the text and re-enables the button.
        if (mSecondsLeft == 0) {
            setText(mText);
            setEnabled(true);
            return;
        }
        // Without a listener the text stays as it was, but the button is still disabled for the
        // minute.
        if (mListener != null) {
            setText(mListener.getText(mSecondsLeft));
        }
        mSecondsLeft--;
        postDelayed(this::tick, 1000);
    }
}
