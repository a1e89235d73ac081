/*
 * Phone menu popup built on ImmersionListPopupWindow. The constructor resolves the
 * v6_immersionWindowBackground theme drawable and routes item clicks to the MenuItemClickListener,
 * and getBlurBackground returns that drawable when present. Dismissing clears both the listener
 * and the drawable, so later showings use the superclass background and need the listener set
 * again.
 */
package com.xiaomi.payment.ui.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import braneto.util.AttributeResolver;
import braneto.v6.R.attr;
import braneto.widget.ImmersionListPopupWindow;

public class PhoneImmersionMenuPopupWindow extends ImmersionListPopupWindow implements
        ImmersionMenuPopupWindow {

    MenuItemClickListener mMenuItemClickedListener;
    Drawable mBackground;

    public PhoneImmersionMenuPopupWindow(Context context) {
        super(context);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // With no listener set, clicks are ignored.
                if (mMenuItemClickedListener != null) {
                    mMenuItemClickedListener.onMenuItemClicked(parent, view, position, id);
                }
            }
        });
        // Resolved once per instance; after a dismiss it stays null, since nothing here resolves
        // it again.
        mBackground = AttributeResolver
                .resolveDrawable(context, attr.v6_immersionWindowBackground);
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                mMenuItemClickedListener = null;
                mBackground = null;
            }
        });
    }

    @Override
    protected Drawable getBlurBackground(Context context, View anchor) {
        // Falls back to the superclass when the theme yields no drawable or after a dismiss has
        // cleared it.
        return mBackground != null ? mBackground : super.getBlurBackground(context, anchor);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public void setMenuItemClickListener(MenuItemClickListener listener) {
        mMenuItemClickedListener = listener;
    }

}
