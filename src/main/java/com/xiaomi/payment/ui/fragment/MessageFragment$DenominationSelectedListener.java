/*
 * Turns a grid selection into fragment state and a display string. The chosen amount is stored,
 * converted by the fragment's mibiToMoney, formatted by Utils.getSimplePrice and placed into the
 * R.string.mibi_recharge_value_money template.
 */
package com.xiaomi.payment.ui.fragment;

import android.widget.TextView;

import com.norlatix.common.data.CheckableArrayAdapter;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;

/**
 * Grid listener that keeps mSelectedDenominationMibi and the price text in step with the tapped
 * item. It does not call setItemSelected, because the grid has already marked the item.
 */
class MessageFragment$DenominationSelectedListener implements CheckableArrayAdapter.OnItemSelectedListener {
    final MessageFragment fragment;

    MessageFragment$DenominationSelectedListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    public void onSelected(Long value) {
        // The amount is stored before the text is set, so fragment code that reads
        // mSelectedDenominationMibi sees the new value. A null value throws NullPointerException
        // when it is unboxed.
        this.fragment.mSelectedDenominationMibi = value.longValue();
        TextView moneyText = this.fragment.mDenominationMoneyText;
        Object[] args = new Object[1];
        args[0] = Utils.getSimplePrice(this.fragment.mibiToMoney(value.longValue()));
        moneyText.setText(this.fragment.getString(R.string.mibi_recharge_value_money, args));
    }

    /**
     * The generic callback casts to Long. The grid must therefore hold Long values.
     */
    public void onSelected(Object value) {
        onSelected((Long) value);
    }
}
