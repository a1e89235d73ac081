/*
 * Fills a checkable grid with carrier entries. newView inflates a CarrierGridViewItem, and
 * bindView sets its name, title and checked state from the selection flag that
 * CheckableArrayAdapter supplies.
 */
package com.xiaomi.payment.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.data.CheckableArrayAdapter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod.CarrierInfo;
import com.xiaomi.payment.ui.component.CarrierGridViewItem;

public class CarrierGridAdapter extends CheckableArrayAdapter<CarrierInfo> {
    private LayoutInflater mInflater;

    public CarrierGridAdapter(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void bindView(View view, int position, CarrierInfo data, boolean selected) {
        // A null carrier entry fails fast with its position.
        if (data == null) {
            throw new IllegalStateException("CarrierInfo data is null at this position " + position);
        }

        // The cast is valid only because newView always inflates mibi_carrier_grid_item as a
        // CarrierGridViewItem.
        CarrierGridViewItem item = (CarrierGridViewItem) view;
        item.setCarrierInfo(data.mName, data.mTitle);
        item.setChecked(selected);
    }

    @Override
    public View newView(Context context, int position, CarrierInfo data, ViewGroup parent) {
        CarrierGridViewItem view = (CarrierGridViewItem) mInflater.inflate(
                R.layout.mibi_carrier_grid_item, parent, false);
        return view;
    }

}
