/*
 * On click, checks the phone field; when the number is valid, it locks the clicked button in its
 * countdown and asks for the code. The clicked view must be a CountDownButton.
 */
package com.dallanex.huafubao.ui;

import android.view.View;

import com.dallanex.huafubao.util.ResourceUtil;
import com.dallanex.huafubao.view.CountDownButton;

/** Has the billing server text a verify code to the phone number entered. */
class GetCodeClickListener implements View.OnClickListener {
    private final BillingActivity billing;

    GetCodeClickListener(BillingActivity billing) {
        this.billing = billing;
    }

    @Override
    public void onClick(View v) {
        String phone = billing.phoneInput.getText().toString();
        // isValidPhone shows a toast for a bad number, and the countdown starts only after the
        // check passes, so a mistyped number never locks the button for the minute.
        if (ResourceUtil.isValidPhone(billing, phone)) {
            ((CountDownButton) v).startCountDown();
            BillingActivity.requestVerifyCode(billing, phone);
        }
    }
}
