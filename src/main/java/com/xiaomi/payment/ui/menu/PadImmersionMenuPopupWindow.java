/*
 * Pad menu popup built on ListPopupWindow, anchored to the view passed to show and given a fixed
 * width from resources. Item clicks go to the MenuItemClickListener set through
 * setMenuItemClickListener. Dismissing clears both that listener and the anchor, so the listener
 * has to be set again before each showing.
 */
package com.xiaomi.payment.ui.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import com.xiaomi.payment.platform.R;

import braneto.v6.R.color;
import braneto.widget.ListPopupWindow;

public class PadImmersionMenuPopupWindow extends ListPopupWindow implements
        ImmersionMenuPopupWindow {

    MenuItemClickListener mMenuItemClickedListener;

    public PadImmersionMenuPopupWindow(Context context) {
        super(context);
        setListSelector(context.getResources().getDrawable(
                color.v6_transparent));
        setWidth(context.getResources().getDimensionPixelSize(
                R.dimen.mibi_immersion_menu_window_width));
        // Forwards list clicks to the current listener; when no listener is set, clicks are
        // ignored.
        setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {

                if (mMenuItemClickedListener != null) {
                    mMenuItemClickedListener.onMenuItemClicked(parent, view, position, id);
                }
            }
        });
        // Clearing the listener and the anchor drops references to the caller's objects once the
        // window closes.
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                mMenuItemClickedListener = null;
                setAnchorView(null);
            }
        });
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {

        super.setAdapter(adapter);
    }

    @Override
    public void setMenuItemClickListener(MenuItemClickListener listener) {
        mMenuItemClickedListener = listener;
    }

    @Override
    public void show(View v, ViewGroup contentView) {

        // The anchor is set here on each show because every dismiss clears it.
        setAnchorView(v);
        show();
    }
}
