package com.braneto.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the phone vendor's UI framework action mode bar (not served by any registry): a
 * plain frame; the framework's split placement is not rebuilt, so its setters keep nothing.
 */
public class ActionBarContextView extends FrameLayout {
    public ActionBarContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSplitView(ActionBarContainer splitView) {
    }

    public void setSplitActionBar(boolean split) {
    }

    public void setSplitWhenNarrow(boolean splitWhenNarrow) {
    }
}
