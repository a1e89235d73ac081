/*
 * Reads the code field as typed and passes it to BillingActivity.requestVerifyPay;
 * VerifyPayCallback handles the answer.
 */
package com.dallanex.huafubao.ui;

import android.view.View;

/** Pays from the phone number with the verify code entered. */
class CodePayClickListener implements View.OnClickListener {
    private final BillingActivity billing;

    CodePayClickListener(BillingActivity billing) {
        this.billing = billing;
    }

    @Override
    public void onClick(View v) {
        BillingActivity.requestVerifyPay(billing, billing.codeInput.getText().toString());
    }
}
