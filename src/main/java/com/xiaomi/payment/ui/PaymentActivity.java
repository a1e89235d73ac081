package com.xiaomi.payment.ui;

import android.os.Bundle;

import com.xiaomi.payment.ui.fragment.pay.CheckPaymentFragment;
import com.xiaomi.payment.ui.fragment.pay.NoAccountCheckPaymentFragment;

public class PaymentActivity extends PaymentCommonActivity {

    /**
     * Missing extras fall back to false for the flags and null for the strings, and those values
     * are passed to the fragment as they are.
     */
    public void gotoCheckPayment() {
        boolean isNoAccount = getIntent().getBooleanExtra("isNoAccount", false);
        Bundle args = new Bundle();
        args.putBoolean("payment_is_qr", getIntent().getBooleanExtra("payment_is_qr", false));
        args.putString("url", getIntent().getStringExtra("url"));
        args.putString("payment_pay_order", getIntent().getStringExtra("payment_pay_order"));
        // Both fragments are added under the same "FLAG_ORDER" tag, so only the account choice
        // differs.
        if (isNoAccount) {
            initFragment(NoAccountCheckPaymentFragment.class, args, "FLAG_ORDER");
        } else {
            initFragment(CheckPaymentFragment.class, args, "FLAG_ORDER");
        }
    }

    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);

        // Runs after the base setup, so the window size is already set when the fragment is added.
        gotoCheckPayment();
    }
}
