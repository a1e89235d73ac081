/*
 * Reads the phone field; a number that passes isValidPhone goes to requestHfOrder, whose answer
 * HfOrderCallback handles, and a bad one only shows the toast.
 */
package com.dallanex.huafubao.ui;

import android.view.View;

import com.dallanex.huafubao.util.ResourceUtil;

/** Pays from the phone number entered. */
class PhonePayClickListener implements View.OnClickListener {
    private final BillingActivity billing;

    PhonePayClickListener(BillingActivity billing) {
        this.billing = billing;
    }

    @Override
    public void onClick(View v) {
        String phone = billing.phoneInput.getText().toString();
        if (ResourceUtil.isValidPhone(billing, phone)) {
            BillingActivity.requestHfOrder(billing, phone);
        }
    }
}
