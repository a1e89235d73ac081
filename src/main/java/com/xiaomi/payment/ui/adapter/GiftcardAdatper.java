/*
 * Shows gift cards as grid items. Each GiftcardGridItem is bound with its card when inflated, then
 * rebound with its position and card on every display or recycle.
 */
package com.xiaomi.payment.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.data.ArrayAdapter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.GiftcardTask.Result.GiftcardItem;
import com.xiaomi.payment.ui.item.GiftcardGridItem;

public class GiftcardAdatper extends ArrayAdapter<GiftcardItem> {
    private LayoutInflater mInflater;

    public GiftcardAdatper(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View newView(Context context, int position, GiftcardItem data, ViewGroup parent) {
        GiftcardGridItem giftItem = (GiftcardGridItem) mInflater.inflate(
                R.layout.mibi_giftcard_item, parent, false);
        // Binds with the inflating position's data; bindView then refreshes it for whatever
        // position reuses the view.
        giftItem.bind(data);
        return giftItem;
    }

    @Override
    public void bindView(View view, int position, GiftcardItem data) {
        if (data == null) {
            // A null gift card fails fast with its position.
            throw new IllegalStateException("GiftcardItem data is null at this position " + position);
        }
        GiftcardGridItem giftItem = (GiftcardGridItem)view;
        giftItem.rebind(position, data);
    }
}
