/*
 * Click listener for the pay-type row; it starts the risk check that opens the type grid.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.view.View;

class PayTypeChangeListener implements View.OnClickListener {
    final OtherPaymentOrderFragment mFragment;

    PayTypeChangeListener(OtherPaymentOrderFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        mFragment.startPayTypeChoosed();
    }

}
