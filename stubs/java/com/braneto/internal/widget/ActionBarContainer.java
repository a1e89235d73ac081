package com.braneto.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the phone vendor's UI framework split action bar holder (not served by any
 * registry): a plain frame.
 */
public class ActionBarContainer extends FrameLayout {
    public ActionBarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
