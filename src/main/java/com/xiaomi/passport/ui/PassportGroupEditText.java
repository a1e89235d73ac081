/*
 * Edit field whose background setStyle picks from a fixed set of drawables, for use in a stacked
 * group of fields.
 */
package com.xiaomi.passport.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.xiaomi.passport.R;

/**
 * An edit field drawn as one item of a group of fields: the first, the last or the only one.
 */
public class PassportGroupEditText extends EditText {
    public enum Style {
        FirstItem(R.drawable.passport_group_first_item_normal_bg),
        LastItem(R.drawable.passport_group_last_item_normal_bg),
        SingleItem(R.drawable.passport_group_single_item_normal_bg);

        final int background;

        Style(int background) {
            this.background = background;
        }
    }

    /**
     * Only the XML-inflation constructor exists, so the field is created from a layout.
     */
    public PassportGroupEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyle(Style style) {
        // Replaces any background set in the layout.
        setBackgroundResource(style.background);
    }
}
