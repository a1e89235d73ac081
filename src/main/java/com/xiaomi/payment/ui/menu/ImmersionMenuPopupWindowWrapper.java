/*
 * Picks the popup menu implementation once, at construction: the pad variant when Utils.isPad()
 * returns true, the phone variant otherwise. Every call is forwarded to that instance, so callers
 * never need to know which one is in use.
 */
package com.xiaomi.payment.ui.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norlatix.common.data.Utils;

public class ImmersionMenuPopupWindowWrapper {
    private ImmersionMenuPopupWindow mImmersionMenuPopupWindow;

    public ImmersionMenuPopupWindowWrapper(Context context) {
        if (Utils.isPad()) {
            mImmersionMenuPopupWindow = new PadImmersionMenuPopupWindow(context);
        } else {
            mImmersionMenuPopupWindow = new PhoneImmersionMenuPopupWindow(context);
        }
    }

    /**
     * Dismisses with animation.
     */
    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean animation) {
        mImmersionMenuPopupWindow.dismiss(animation);
    }

    public void setAdapter(BaseAdapter adapter) {
        mImmersionMenuPopupWindow.setAdapter(adapter);
    }

    public void setMenuItemClickListener(MenuItemClickListener listener) {
        mImmersionMenuPopupWindow.setMenuItemClickListener(listener);
    }

    public void showImmersionMenu(View v, ViewGroup contentView) {
        mImmersionMenuPopupWindow.show(v, contentView);
    }
}
