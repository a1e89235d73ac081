/*
 * Turns a list of RechargeType entries into RechargeGridItem views. newView inflates a fresh item
 * and calls bind on it once, while bindView casts a view back and rebinds it to the entry at its
 * position.
 */
package com.xiaomi.payment.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.data.ArrayAdapter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.ui.item.RechargeGridItem;

public class RechargeGridAdapter extends ArrayAdapter<RechargeType> {
    public RechargeGridAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindView(View view, int position, RechargeType rechargeType) {
        // A null entry fails here with the position in the message instead of passing null on to
        // rebind.
        if (rechargeType == null) {
            throw new IllegalStateException(
                "RechargeType data is null at this position " + position);
        }

        RechargeGridItem item = (RechargeGridItem) view;
        item.rebind(rechargeType);
    }

    @Override
    public View newView(Context context, int position, RechargeType rechargeType,
            ViewGroup parent) {
        // The cast only holds while the root of this layout is a RechargeGridItem; any other root
        // throws ClassCastException.
        RechargeGridItem item = (RechargeGridItem) LayoutInflater.from(mContext).inflate(
            R.layout.mibi_recharge_grid_item, parent, false);
        item.bind();
        return item;
    }
}
