package com.xiaomi.payment.ui.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * An immersion style popup window which shows a menu list.
 * */
public interface ImmersionMenuPopupWindow {
    /**
     * Set an adapter for menu list.
     */
    void setAdapter(BaseAdapter adapter);

    void setMenuItemClickListener(MenuItemClickListener listener);

    /**
     * v is the anchor view. The pad implementation does not use contentView.
     */
    void show(View v, ViewGroup contentView);

    void dismiss(boolean animation);

}
