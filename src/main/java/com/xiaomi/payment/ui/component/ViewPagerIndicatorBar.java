/*
 * Builds the page dots and marks one. setIndicatorNum rebuilds them and setSelected moves the
 * mark.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.xiaomi.payment.platform.R;

/**
 * A row of dots under a banner, one a page; the dot of the shown page is selected.
 */
public class ViewPagerIndicatorBar extends LinearLayout {
    public ViewPagerIndicatorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorNum(int num) {
        // The old dots are removed first, so calling this again with another count, or with 0,
        // leaves exactly num dots.
        removeAllViews();
        for (int i = 0; i < num; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(R.drawable.mibi_indicator);
            addView(dot);
        }
        setSelected(0);
    }

    public void setSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside 0 to count-1 leaves no dot selected.
            getChildAt(i).setSelected(i == position);
        }
    }
}
