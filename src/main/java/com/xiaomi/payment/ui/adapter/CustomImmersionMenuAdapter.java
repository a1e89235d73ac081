/*
 * Shows menu entries as MenuListItem rows. Each row is bound once when it is inflated, then
 * rebound with its entry's data every time it is displayed or recycled.
 */
package com.xiaomi.payment.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.data.ArrayAdapter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.ui.item.MenuListItem;
import com.xiaomi.payment.ui.item.MenuListItem.ItemData;

public class CustomImmersionMenuAdapter extends ArrayAdapter<ItemData> {
    protected LayoutInflater mInflater;

    public CustomImmersionMenuAdapter(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View newView(Context context, int position, ItemData data, ViewGroup parent) {
        MenuListItem item = (MenuListItem) mInflater.inflate(R.layout.mibi_menu_list_item, parent,
                false);
        // bind() runs only once, at inflation; per-position data is applied later through rebind
        // in bindView.
        item.bind();
        return item;
    }

    @Override
    public void bindView(View view, int position, ItemData data) {
        MenuListItem item = (MenuListItem) view;
        item.rebind(data);
    }

}
