/*
 * Renders bill records as list rows showing a description, a formatted date and a signed amount.
 * newView inflates the row layout and bindView fills it from one record. A single Calendar is
 * reused to format every row's timestamp. Charges get a "+" sign and a recharge colour, trades get
 * a "-" sign and a consume colour, and any other type is shown unsigned.
 */
package com.xiaomi.payment.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlatix.common.data.ArrayAdapter;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.BillRecordTask.Result.BillRecordItem;

import java.util.ArrayList;
import java.util.Calendar;

public class BillRecordAdapter extends ArrayAdapter<BillRecordItem> {
    private LayoutInflater mInflater;
    /**
     * One shared instance, reset for each row in bindView instead of allocating a new Calendar per
     * row.
     */
    private Calendar mCalendar;

    public BillRecordAdapter(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        mCalendar = Calendar.getInstance();
    }

    public ArrayList<BillRecordItem> getData() {
        // Returns the backing list object itself, so changes to it affect what the adapter shows.
        return mData;
    }

    @Override
    public View newView(Context context, int position, BillRecordItem data, ViewGroup parent) {
        return mInflater.inflate(R.layout.mibi_bill_list_item, parent, false);
    }

    @Override
    public void bindView(View view, int position, BillRecordItem data) {
        if (data == null) {
            // A null record at a bound position is treated as a broken list state and fails fast
            // instead of showing a blank row.
            throw new IllegalStateException("BillRecordItem data is null at this position "
                    + position);
        }
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView billFee = (TextView) view.findViewById(R.id.bill_fee);
        TextView recordTime = (TextView) view.findViewById(R.id.record_time);

        title.setText(data.mBillRecordDesc);
        // mBillTime is used as epoch milliseconds; the date pattern comes from a string resource
        // so it can vary by locale.
        mCalendar.setTimeInMillis(data.mBillTime);
        recordTime.setText(DateFormat.format(
                mContext.getString(R.string.mibi_format_bill_date), mCalendar).toString());

        String fee = Utils.getSimplePrice(data.mBillFee);
        // The type is compared with TextUtils.equals, so a null type does not throw and falls
        // through to the unsigned case.
        if (TextUtils.equals(data.mBillRecordType, "charge")) {
            billFee.setTextColor(mContext.getResources().getColor(
                    R.color.mibi_text_color_record_recharge_fee));
            fee = "+" + fee;
        } else if (TextUtils.equals(data.mBillRecordType, "trade")) {
            billFee.setTextColor(mContext.getResources().getColor(
                    R.color.mibi_text_color_record_consume_fee));
            fee = "-" + fee;
        }
        // The signed amount is inserted into a unit format string, so "+" and "-" appear inside
        // the localized text.
        billFee.setText(mContext.getString(R.string.mibi_unit_value, fee));
    }
}
