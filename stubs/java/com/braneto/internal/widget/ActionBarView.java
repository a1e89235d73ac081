package com.braneto.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.braneto.internal.view.menu.MenuBuilder;
import com.braneto.internal.view.menu.MenuPresenter;

/**
 * Stand-in for the phone vendor's UI framework action bar view (not served by any registry): a row
 * with one button for each visible menu item, which performs the item. The framework's split,
 * collapse and window callback handling is not rebuilt, so those setters keep nothing.
 */
public class ActionBarView extends LinearLayout {
    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenu(final MenuBuilder menu, MenuPresenter.Callback callback) {
        removeAllViews();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                Button button = new Button(getContext());
                button.setText(item.getTitle());
                button.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        menu.performItemAction(item, 0);
                    }
                });
                addView(button);
            }
        }
    }

    public void setWindowCallback(Window.Callback callback) {
    }

    public void setSplitView(ActionBarContainer splitView) {
    }

    public void setSplitActionBar(boolean split) {
    }

    public void setSplitWhenNarrow(boolean splitWhenNarrow) {
    }

    public void setCollapsable(boolean collapsable) {
    }
}
