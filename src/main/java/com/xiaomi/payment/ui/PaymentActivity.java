package com.xiaomi.payment.ui;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.data.Session;
import com.norlatix.sdk.INorlatixResponse;
import com.norlatix.sdk.INorlatixResponse$Stub;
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

    /**
     * A calling app starts this activity with its order and may hand in its INorlatixResponse as
     * the binder extra "payment_response". Without one, a caller waiting for a result gets the
     * answer as this activity's result (RESULT_OK with the result's extras, or RESULT_CANCELED
     * with "payment_error" and "payment_error_des"), and any other caller none. The flow's session
     * pays with the signed-in Mi account, or as a guest with "isNoAccount".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null && getIntent().getStringExtra(EXTRA_SESSION) == null) {
            INorlatixResponse response = INorlatixResponse$Stub.asInterface(
                    getIntent().getExtras() == null ? null
                            : getIntent().getExtras().getBinder("payment_response"));
            if (response == null && getCallingActivity() != null) {
                response = new INorlatixResponse$Stub() {
                    @Override
                    public void onResult(Bundle result) {
                        setResult(RESULT_OK, new Intent().putExtras(result));
                    }

                    @Override
                    public void onError(int error, String errorMessage, Bundle result) {
                        Intent data = new Intent().putExtra("payment_error", error)
                                .putExtra("payment_error_des", errorMessage);
                        setResult(RESULT_CANCELED, result == null ? data : data.putExtras(result));
                    }
                };
            }
            Account account = getIntent().getBooleanExtra("isNoAccount", false) ? null
                    : AccountUtils.getMiAccount(this);
            Session session = new Session(this, account == null
                    ? AccountUtils.newFakeAccountLoader() : AccountUtils.newMiAccountLoader(account),
                    response);
            getIntent().putExtra(EXTRA_SESSION, session.getUuid());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);

        // Runs after the base setup, so the window size is already set when the fragment is added.
        gotoCheckPayment();
    }
}
