/*
 * Lets the user pick or type a recharge amount in mibi and then hands it to the payment screen for
 * the chosen channel. handleArguments copies the limits, preset amounts, discount and hint out of
 * the PaytoolRechargeMethod argument, and handleOnActivityCreated wires the denomination grid and
 * the recharge button to them. Each grid pick or edit updates mSelectedDenominationMibi and
 * redraws the money line through mibiToMoney. dispatchPaytool checks that amount against the min
 * and max before starting the recharge fragment. In recharge-and-pay mode the default amount is
 * selected and the button is clicked at once.
 */
package com.xiaomi.payment.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.data.CheckableArrayAdapter;
import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.TranslucentActivity;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.PaytoolRechargeMethod;
import com.xiaomi.payment.ui.component.DenominationEditText;
import com.xiaomi.payment.ui.component.DenominationGridView;

import java.util.ArrayList;

/**
 * 支付方式编辑面板，用于处理支付方式的挑选和输入。
 */
public class PaytoolFragment extends BaseRechargeMethodFragment {

    private DenominationGridView mDenominationGrid;
    private TextView mDenominationHint;
    EntryData mContentHintEntryData;
    private String mContentHint;
    private TextView mContentHintText;

    private long mMinDenominationMibi;
    private long mMaxDenominationMibi;
    private long mWarnDenominationMibi;
    private String mCurrencyUnit;
    /**
     * Raw list, read back as Long values; getDefaultDenomination uses its first entry as the
     * plain-recharge default.
     */
    private ArrayList mDenominationMibis;
    private String mDiscountDesc;
    private double mDiscountRate;

    private TextView mDenominationMoneyText;
    private Button mRechargeButton;

    private PaytoolRechargeMethod mPaytoolRechargeMethod;
    /**
     * Zero until the user picks or types an amount, so pressing recharge first shows the range
     * toast unless the minimum is zero or below.
     */
    long mSelectedDenominationMibi = 0;

    /**
     * The bounds are inclusive: with min 1 and max 500, both 1 and 500 are sent, while 0 or 501
     * only shows the toast, which quotes both bounds.
     */
    final void dispatchPaytool() {
        if ( mSelectedDenominationMibi >= mMinDenominationMibi && mSelectedDenominationMibi <= mMaxDenominationMibi ) {
            Bundle args = new Bundle();
            args.putString("processId", mProcessId);
            args.putLong("payment_denomination_mibi", mSelectedDenominationMibi);
            // The channel picks the payment fragment, and both NORLATIX and UMQUICKBANKPAY go to
            // NorlatixFragment. Any other channel starts the recharge fragment with no payment_class
            // set.
            if ( TextUtils.equals(mPaytoolRechargeMethod.mChannel, "ALIPAY")) {
                args.putSerializable("payment_class", AlipayFragment.class);
            } else if ( TextUtils.equals(mPaytoolRechargeMethod.mChannel, "TENPAY") ) {
                args.putSerializable("payment_class", TenpayFragment.class);
            } else if ( TextUtils.equals(mPaytoolRechargeMethod.mChannel, "PAYPAL") ) {
                args.putSerializable("payment_class", PaypalFragment.class);
            } else if (TextUtils.equals(mPaytoolRechargeMethod.mChannel, "NORLATIX")
                    || TextUtils.equals(mPaytoolRechargeMethod.mChannel, "UMQUICKBANKPAY")) {
                args.putSerializable("payment_class", NorlatixFragment.class);
            }
            startRechargeFragment(args, TranslucentActivity.class);
        } else {
            Toast.makeText(
                getActivity(),
                getString(R.string.mibi_recharge_grid_error_denomination, Utils.getSimplePrice(mMinDenominationMibi), Utils.getSimplePrice(mMaxDenominationMibi)),
                Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * Builds the plain money line, adding the discount description in brackets only when there is
     * one.
     */
    private void setDenominationMoneyText(String unit, String money) {
        StringBuilder text = new StringBuilder();
        if ( TextUtils.isEmpty(unit) ) {
            text.append(getString(R.string.mibi_recharge_value_money, money));
        } else {
            text.append(getString(R.string.mibi_recharge_value_money_special_unit, unit, money));
        }
        if ( !TextUtils.isEmpty(mDiscountDesc) ) {
            text.append(getString(R.string.mibi_string_with_bracket, mDiscountDesc));
        }
        mDenominationMoneyText.setText(text);
    }

    /**
     * Used for amounts at or above the warn threshold; this HTML variant carries no discount
     * description.
     */
    private void setDenominationMoneyTextStyled(String unit, String money) {
        if ( TextUtils.isEmpty(unit) ) {
            final Spanned text = Html.fromHtml(getString(R.string.mibi_recharge_value_money_with_tip, money));
            mDenominationMoneyText.setText(text);
        } else {
            final Spanned text = Html.fromHtml(getString(R.string.mibi_recharge_value_money_with_tip_special_unit, unit, money));
            mDenominationMoneyText.setText(text);
        }
    }

    /**
     * The styled line is used only when a threshold is set: with warn 1000, 999 gets the plain
     * line and 1000 the styled one, and with warn 0 every amount gets the plain line.
     */
    final void showDenominationMoneyText(long mibi) {
        if ( mibi >= mWarnDenominationMibi && mWarnDenominationMibi > 0 ) {
            setDenominationMoneyTextStyled(mCurrencyUnit, Utils.getSimplePrice(mibiToMoney(mibi)));
        } else {
            setDenominationMoneyText(mCurrencyUnit, Utils.getSimplePrice(mibiToMoney(mibi)));
        }
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.mibi_paytool, null);
        mDenominationHint = (TextView) view.findViewById(R.id.denomination_hint);
        mDenominationGrid = (DenominationGridView) view.findViewById(R.id.denomination);
        mDenominationMoneyText = (TextView) view.findViewById(R.id.money_value);
        mRechargeButton = (Button) view.findViewById(R.id.button_recharge);
        mContentHintText = (TextView) view.findViewById(R.id.contentHint);
        return view;
    }

    @Override
    public void doResume() {
        super.doResume();
        // Re-enabled on each resume, so the button can be pressed again when the user comes back
        // to this screen.
        mRechargeButton.setClickable(true);
    }

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);

        // The "payment_recharge_method" argument must be present, because every later field is
        // read from it without a null check.
        mPaytoolRechargeMethod = (PaytoolRechargeMethod)args.getSerializable("payment_recharge_method");
        mCurrencyUnit = args.getString("currencyUnit", "");
        mDenominationMibis = mPaytoolRechargeMethod.mMibiValues;
        mMinDenominationMibi = mPaytoolRechargeMethod.mMinMibiValue;
        mMaxDenominationMibi = mPaytoolRechargeMethod.mMaxMibiValue;
        mWarnDenominationMibi = mPaytoolRechargeMethod.mWarnMibiValue;
        mContentHint = mPaytoolRechargeMethod.mContentHint;
        mDiscountDesc = mPaytoolRechargeMethod.mDiscountDesc;
        mDiscountRate = mPaytoolRechargeMethod.mDiscountRate;
        mContentHintEntryData = mPaytoolRechargeMethod.mContentHintEntryData;
    }

    /**
     * In recharge-and-pay mode the price is clamped into range: with min 1 and max 500, a price of
     * 800 gives 500 and a price of 0 gives 1. Otherwise the first preset is used, so the preset
     * list must not be empty.
     */
    protected long getDefaultDenomination() {
        if (isRechargeAndPay()) {
            long currentPrice = getPrice();
            if (currentPrice < mMinDenominationMibi) {
                return mMinDenominationMibi;
            } else if (currentPrice > mMaxDenominationMibi) {
                return mMaxDenominationMibi;
            } else {
                return currentPrice;
            }
        } else {
            return (Long)mDenominationMibis.get(0);
        }
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);

        mDenominationGrid.setEditable(true);

        mDenominationGrid.setUnit(getString(R.string.mibi_denomination_mibi_unit));
        mDenominationGrid.setData(mDenominationMibis);
        mDenominationGrid.setOnEditChangedListener(new DenominationEditText.OnDenominationEditChangedListener() {
            @Override
            public void onChange(long denomination) {
                // A cleared or negative entry is stored as 0, which later fails the range check in
                // dispatchPaytool unless the minimum is 0 or below.
                mSelectedDenominationMibi = denomination <= 0 ? 0 : denomination;
                showDenominationMoneyText(mSelectedDenominationMibi);
            }
        });
        mDenominationGrid.setOnItemSelectedListener(new CheckableArrayAdapter.OnItemSelectedListener<Long>() {
            @Override
            public void onSelected(Long item) {
                mSelectedDenominationMibi = item;
                showDenominationMoneyText(mSelectedDenominationMibi);
            }
        });
        // Shows a zero amount until the first selection or edit replaces it.
        setDenominationMoneyText(mCurrencyUnit, "0");

        mRechargeButton.setOnClickListener( mRechargeButtonClickListener);

        if ( !TextUtils.isEmpty(mContentHint) ) {
            mContentHintText.setVisibility(View.VISIBLE);
            // Replaces all of the paint flags with the underline flag, so other flags set on that
            // paint are dropped.
            mContentHintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mContentHintText.setText(mContentHint);
            mContentHintText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without entry data the underlined hint is shown but a click on it does
                    // nothing.
                    if ( mContentHintEntryData != null ) {
                        EntryManager.getInstance().enter(PaytoolFragment.this, mContentHintEntryData, null, -1);
                    }
                }
            });
        } else {
            mContentHintText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void handleRechargeMode() {
        mDenominationHint.setVisibility(View.VISIBLE);
        mDenominationGrid.setVisibility(View.VISIBLE);
        // Sets the field, the grid highlight and the money line together, so all three show the
        // same amount.
        selectDenomination(getDefaultDenomination());
    }

    @Override
    protected void handleRechargePayMode() {
        handleRechargeMode();
        // The click goes through mRechargeButtonClickListener to dispatchPaytool, so the clamped
        // default amount is sent with no user input.
        mRechargeButton.performClick();
    }

    @Override
    protected long mibiToMoney(long mibi) {
        // A rate of zero or below is taken as no discount and written back to the field.
        if ( mDiscountRate <= 0 ) {
            mDiscountRate = 1.0;
        }
        // Only the discount part is truncated, so rounding favors the higher money value: 10 mibi
        // at rate 0.75 gives a discount of 2.5, cut to 2, so 8. A rate above 1.0 makes the result
        // larger than mibi.
        return mibi - Double.valueOf(mibi * (1.0 - mDiscountRate)).longValue();
    }

    protected void selectDenomination(long mibi) {
        mSelectedDenominationMibi = mibi;
        mDenominationGrid.setItemSelected(mibi);
        showDenominationMoneyText(mSelectedDenominationMibi);
    }

    /**
     * Set as a field initializer, so it exists before handleOnActivityCreated attaches it to the
     * button.
     */
    private View.OnClickListener mRechargeButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dispatchPaytool();
        }
    };

}
