/*
 * Lets the user pick a mibi amount and pay for it by SMS through one of several carrier channels.
 * The arguments supply the amounts, the channel, an exchange rate and a map from amount to pay ID,
 * and the view shows them as a grid with the money equivalent. requestStartMessageRechargeProcess
 * asks for SMS and storage permission, and only onPermissionGranted goes on to
 * startMessageRechargeProcess. That method builds one channel adapter and starts it, or for one
 * channel opens its screen directly. The adapters call back here for money conversion, dialogs,
 * errors and the next screen.
 */
package com.xiaomi.payment.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norlatix.common.data.Utils;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.MsgPayRechargeMethod;
import com.xiaomi.payment.recharge.RechargeManager;
import com.xiaomi.payment.ui.component.DenominationGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MessageFragment extends BaseRechargeMethodFragment {
    private String mChannel;
    /**
     * mMibi and mMoney form the exchange rate: mibiToMoney multiplies by mMoney and divides by
     * mMibi.
     */
    private int mMibi;
    private int mMoney;
    private TextView mHint1;
    private TextView mHint2;
    private ArrayList mDenominationMibis;
    private Map mPayIdMap;
    /**
     * Built on the first start that reaches a known channel, then reused for every later press.
     * The adapter type is therefore fixed for each fragment instance.
     */
    private MessageFragment$MessagePayTaskAdapter mCurrentTaskAdapter;
    protected TextView mDenominationHint;
    protected DenominationGridView mDenominationGrid;
    protected Button mRechargeButton;
    TextView mDenominationMoneyText;
    private MsgPayRechargeMethod mRechargeMethod;

    private TextView mContentHintText;
    private String mContentHint;
    EntryData mContentHintEntryData;

    /**
     * Stays zero until selectDenomination runs, and startMessageRechargeProcess does nothing while
     * it is zero.
     */
    long mSelectedDenominationMibi = 0;

    public MessageFragment() {
        // Starts as an empty map, so lookups cannot hit null before handleArguments swaps in the
        // recharge method's map.
        mPayIdMap = new HashMap();
    }

    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();
        // The recharge process starts only from here, after the grant, and never from the
        // permission request itself.
        startMessageRechargeProcess();
    }

    final void requestStartMessageRechargeProcess() {
        requestPermissions(new String[] {
                "android.permission.SEND_SMS",
                "android.permission.WRITE_EXTERNAL_STORAGE" });
    }

    private void startMessageRechargeProcess() {
        long mibi = getSelectedDenomination();
        // The long is boxed to a Long for the lookup, so the map needs Long keys for a pay ID to
        // be found.
        String payId = (String) mPayIdMap.get(mibi);
        // A zero amount or a missing pay ID returns silently, and the button is left as it was.
        if (mibi <= 0 || TextUtils.isEmpty(payId)) {
            return;
        }
        // mChannel comes from the arguments, so this chain runs only until some branch stores an
        // adapter.
        if (mCurrentTaskAdapter == null) {
            if (TextUtils.equals(mChannel, RechargeManager.CHANNELS.MOBILEMSGPAY.getChannel())) {
                mCurrentTaskAdapter = new MessageFragment$MobileMSGPayTaskAdapter(this,
                        getActivity(), mSession, getTaskManager());
            } else if (TextUtils.equals(mChannel,
                    RechargeManager.CHANNELS.WOUNICOMMSGPAY.getChannel())) {
                mCurrentTaskAdapter = new MessageFragment$WoUnicomMSGPayTaskAdapter(this,
                        getActivity(), mSession, getTaskManager());
            } else if (TextUtils.equals(mChannel,
                    RechargeManager.CHANNELS.GAMEUNICOMMSGPAY.getChannel())) {
                mCurrentTaskAdapter = new MessageFragment$GameUnicomMSGPayTaskAdapter(this,
                        getActivity(), mSession, getTaskManager());
            } else if (TextUtils.equals(mChannel,
                    RechargeManager.CHANNELS.TYUNICOMMSGPAY.getChannel())) {
                // This channel needs no server task. It opens its own screen at once and never
                // stores an adapter, so every press takes this branch again.
                startTyUnicomMSGPay(payId, mibi);
                mRechargeButton.setClickable(false);
                return;
            } else if (TextUtils.equals(mChannel,
                    RechargeManager.CHANNELS.TELCOMMSGPAY.getChannel())) {
                mCurrentTaskAdapter = new MessageFragment$TelecomMSGPayTaskAdapter(this,
                        getActivity(), mSession, getTaskManager());
            } else if (TextUtils.equals(mChannel,
                    RechargeManager.CHANNELS.APITELCOMMSGPAY.getChannel())) {
                mCurrentTaskAdapter = new MessageFragment$APITelecomMSGPayTaskAdapter(this,
                        getActivity(), mSession, getTaskManager());
            } else {
                // An unknown channel shows an error and leaves the adapter null, so the next press
                // runs the same check.
                showError(R.string.mibi_msg_error, 6);
                return;
            }
        }

        // Disabled before the start so a second tap cannot begin another order. The error handlers
        // and doResume re-enable it.
        mRechargeButton.setClickable(false);
        // The channel string doubles as the mobileType parameter.
        mCurrentTaskAdapter.start(payId, mibi, mChannel);
    }

    private void startTyUnicomMSGPay(String payId, long mibi) {
        long money = mibiToMoney(mibi);
        Bundle bundle = new Bundle();
        bundle.putString("payId", payId);
        bundle.putLong("payment_denomination_mibi", mibi);
        bundle.putLong("payment_denomination_money", money);
        bundle.putSerializable("payment_class",
                TyUnicomMSGPayFragment.class);
        startRechargeFragment(bundle);
    }

    @Override
    protected long mibiToMoney(long mibi) {
        // rounds down
        return mMoney * mibi / mMibi;
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mibi_msg_pay, null);
        mDenominationHint = (TextView) view
                .findViewById(R.id.denomination_hint);
        mDenominationGrid = (DenominationGridView) view
                .findViewById(R.id.denomination);
        mDenominationMoneyText = (TextView) view.findViewById(R.id.money_value);
        mHint1 = (TextView) view.findViewById(R.id.msg_picker_hint_1_2);
        mHint2 = (TextView) view.findViewById(R.id.msg_picker_hint_2_2);
        mRechargeButton = (Button) view.findViewById(R.id.button_recharge);
        mContentHintText = (TextView) view.findViewById(R.id.contentHint);
        return view;
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);

        mRechargeMethod = (MsgPayRechargeMethod) bundle
                .getSerializable("payment_recharge_method");
        // Every rate, channel and pay-ID value used later comes from this one deserialized method
        // object.
        mDenominationMibis = mRechargeMethod.mDenominationMibiList;
        mChannel = mRechargeMethod.mChannel;
        mMibi = mRechargeMethod.mMibi;
        mMoney = mRechargeMethod.mMoney;
        mPayIdMap = mRechargeMethod.mPayIdMap;

        mContentHint = mRechargeMethod.mContentHint;
        mContentHintEntryData = mRechargeMethod.mContentHintEntryData;
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);

        Spanned spanned = Html.fromHtml(getString(
                R.string.mibi_msg_picker_hint_1_2, mMoney, mMibi));
        mHint1.setText(spanned);

        // Only the mobile channel gets the second hint variant. Every other channel gets the
        // formatted one.
        if (TextUtils.equals(mChannel, RechargeManager.CHANNELS.MOBILEMSGPAY.getChannel())) {
            mHint2.setText(getString(R.string.mibi_msg_picker_hint_2_b));
        } else {
            mHint2.setText(getString(R.string.mibi_msg_picker_hint_2_a, "0.1"));
        }

        mDenominationGrid.setData(mDenominationMibis);
        mDenominationGrid
                .setUnit(getString(R.string.mibi_denomination_mibi_unit));
        mDenominationGrid.setOnItemSelectedListener(new MessageFragment$DenominationSelectedListener(this));
        mRechargeButton.setOnClickListener(mRechargeButtonClickListener);

        if (!TextUtils.isEmpty(mContentHint)) {
            mContentHintText.setVisibility(View.VISIBLE);
            mContentHintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mContentHintText.setText(mContentHint);
            mContentHintText.setOnClickListener(new MessageFragment$ContentHintClickListener(this));
        } else {
            mContentHintText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void handleRechargeMode() {
        mDenominationHint.setVisibility(View.VISIBLE);
        mDenominationGrid.setVisibility(View.VISIBLE);
        // Selecting here also updates the money text, so it always matches the highlighted amount.
        selectDenomination(getDefaultDenomination());
    }

    @Override
    protected void handleRechargePayMode() {
        // Both modes share the same layout. Only getDefaultDenomination behaves differently,
        // through isRechargeAndPay.
        handleRechargeMode();
    }

    @Override
    public void doResume() {
        super.doResume();
        // Runs on every resume, for example on return from a follow-up screen, so the button
        // becomes usable again.
        mRechargeButton.setClickable(true);
    }

    protected void selectDenomination(long mibi) {
        mDenominationGrid.setItemSelected(mibi);

        // startMessageRechargeProcess reads this field, not the grid's selection.
        mSelectedDenominationMibi = mibi;
        mDenominationMoneyText.setText(getString(
                R.string.mibi_recharge_value_money,
                Utils.getSimplePrice(mibiToMoney(mibi))));
    }

    protected long getDefaultDenomination() {
        // Both branches index the list, so it must not be empty. With [10, 30, 50], a price of 25
        // gives 30, a price of 60 gives 50, and plain recharge gives 10.
        ArrayList<Long> mibiList = mDenominationMibis;
        if (isRechargeAndPay()) {
            // find the first denomination not less than the price, else the last one
            long minimum = mibiList.get(mibiList.size() - 1);
            long price = getPrice();
            for (Long mibi : mibiList) {
                if (mibi >= price) {
                    minimum = mibi;
                    break;
                }
            }
            return minimum;
        }
        return mibiList.get(0);
    }

    protected long getSelectedDenomination() {
        return mSelectedDenominationMibi;
    }

    /**
     * This initializer runs during construction, so the listener already exists when
     * handleOnActivityCreated attaches it.
     */
    private View.OnClickListener mRechargeButtonClickListener = new MessageFragment$RechargeButtonClickListener(this);
}
