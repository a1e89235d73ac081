/*
 * Lets the user pick a prepaid-card carrier and a denomination, then opens
 * PrepaidCardNumberFragment with those choices. handleArguments reads the
 * PrepaidCardRechargeMethod and remembers which carrier is the default, doInflateView binds the
 * views, and handleOnActivityCreated fills the carrier grid and wires the listeners, so the three
 * must run in that order. Picking a carrier reloads the denomination grid, and picking a
 * denomination rewrites the hint. After a return with request code 111111, mContinueRecharge
 * changes two things: back finishes the FLAG_RECHARGE flow, and Next first runs StartProcessTask
 * through StartProcessTaskAdapter before calling gotoNext.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.CheckableArrayAdapter;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod;
import com.xiaomi.payment.task.StartProcessTask;
import com.xiaomi.payment.ui.component.CarrierGridView;
import com.xiaomi.payment.ui.component.DenominationGridView;

import braneto.app.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 运营商渲染
 */
public class PrepaidCardTypeFragment extends BaseRechargeMethodFragment {

    private CarrierGridView mCarrierGrid;
    DenominationGridView mDenominationGrid;
    TextView mHint;
    Button mNextButton;

    private TextView mContentHintText;
    EntryData mContentHintEntryData;
    private String mContentHint;

    private PrepaidCardRechargeMethod mRechargeMethod;
    private ArrayList mCarriersList;
    private HashMap mCarriersMap;
    private String mPrepaidCardChannel;
    private int mDefaultCarrierGridPos = 0;

    /**
     * Set only by doJumpBackResult; once true it stays true for the life of this fragment.
     */
    boolean mContinueRecharge = false;

    @Override
    public void doBackPressed() {
        // In continue-recharge mode, back ends the whole FLAG_RECHARGE flow with true instead of
        // the default back handling.
        if (mContinueRecharge) {
            finish("FLAG_RECHARGE",true);
        }else {
            super.doBackPressed();
        }
    }

    @Override
    public void doJumpBackResult(int requestCode, Bundle result) {
        super.doJumpBackResult(requestCode, result);
        // Only a return with this request code switches the fragment into continue-recharge mode;
        // other codes leave it unchanged.
        if (requestCode == 111111) {
            mContinueRecharge = true;
        }
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        addFlag("FLAG_RECHARGE_CONTINUE");
        mDenominationGrid.setOnItemSelectedListener(mDenominationChangedLister);
        mDenominationGrid.setUnitAlwaysVisible(true);
        mNextButton.setOnClickListener(mNextClickListener);

        // Relies on handleArguments having already set mCarriersList; the column count equals the
        // carrier count, so every carrier sits in one row.
        mCarrierGrid.setData(mCarriersList);
        mCarrierGrid.setNumColumns(mCarriersList.size());
        mCarrierGrid.setOnItemSelectedListener(mCarrierChangedLister);

        // mDefaultCarrierGridPos is 0 unless a carrier is flagged default, so with no carriers
        // nothing is selected. For example, with three carriers and the default at index 2,
        // position 2 is selected.
        if (mDefaultCarrierGridPos < mCarriersList.size()) {
            mCarrierGrid.setPositionSelected(mDefaultCarrierGridPos);
        }

        if(!TextUtils.isEmpty(mContentHint)){
            mContentHintText.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's whole flag set with just the underline flag.
            mContentHintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            mContentHintText.setText(mContentHint);
            mContentHintText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without entry data the underlined hint is shown but clicking it does
                    // nothing.
                    if(mContentHintEntryData != null)
                        EntryManager.getInstance().enter(PrepaidCardTypeFragment.this, mContentHintEntryData, null, Activity.RESULT_OK);
                }
            });
        }else{
            mContentHintText.setVisibility(View.GONE);
        }

    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mRechargeMethod = (PrepaidCardRechargeMethod) arguments.getSerializable("payment_recharge_method");
        // Everything below, including the hint text and channel, is read only when the carrier
        // list exists; otherwise those fields stay null.
        mCarriersList = mRechargeMethod.mCarrierInfos;
        if (mCarriersList != null) {
            mCarriersMap = new HashMap();
            for (int i = 0; i < mCarriersList.size(); i++) {
                PrepaidCardRechargeMethod.CarrierInfo carrierInfo = (PrepaidCardRechargeMethod.CarrierInfo) mCarriersList.get(i);
                String name = carrierInfo.mName;
                mCarriersMap.put(name, carrierInfo);
                // If several carriers are flagged default, the last one in the list wins.
                if (carrierInfo.mIsDefault) {
                    mDefaultCarrierGridPos = i;
                }
            }
            mContentHint = mRechargeMethod.mContentHint;
            mContentHintEntryData = mRechargeMethod.mContentHintEntryData;
            mPrepaidCardChannel = mRechargeMethod.mChannel;
        }

    }

    /**
     * Swaps the denomination grid's data for the chosen carrier's money values. The hint is reset
     * to the generic prompt even when item is null, so a stale amount is never shown.
     */
    private CheckableArrayAdapter.OnItemSelectedListener mCarrierChangedLister = new CheckableArrayAdapter.OnItemSelectedListener<PrepaidCardRechargeMethod.CarrierInfo>() {
        @Override
        public void onSelected(PrepaidCardRechargeMethod.CarrierInfo item) {
            if (item != null) {
                mDenominationGrid.setData(item.mMoneyValues);
                mDenominationGrid.setUnit(getString(R.string.mibi_denomination_money_unit));
            }
            mHint.setText(R.string.mibi_prepaid_picker_hint_2_2_a);
        }
    };

    private CheckableArrayAdapter.OnItemSelectedListener mDenominationChangedLister = new CheckableArrayAdapter.OnItemSelectedListener<Long>() {
        @Override
        public void onSelected(Long item) {
            // The chosen amount is formatted with getSimplePrice, inserted into the string
            // resource, and rendered as HTML.
            CharSequence hint = Html.fromHtml(getString(R.string.mibi_prepaid_picker_hint_2_2_b, Utils.getSimplePrice(item)));
            mHint.setText(hint);
        }
    };

    private View.OnClickListener mNextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // In continue-recharge mode a new process is created first; the task adapter's success
            // handler then calls gotoNext.
            if (mContinueRecharge) {
                //先建 process
                new StartProcessTaskAdapter(PrepaidCardTypeFragment.this, getActivity(), getSession(), getTaskManager()).start();
                return;
            }
            gotoNext();
        }
    };

    /**
     * Validates the carrier first, then the denomination, and shows one toast for the first
     * failure. Only when both pass does it build the next fragment's arguments.
     */
    final void gotoNext() {
        PrepaidCardRechargeMethod.CarrierInfo carrierInfo = (PrepaidCardRechargeMethod.CarrierInfo) mCarrierGrid.getSelectedItem();
        if (null == carrierInfo) {
            Toast.makeText(getActivity(), R.string.mibi_prepaid_error_carrier, Toast.LENGTH_SHORT).show();
        } else {
            Long denomination = (Long) mDenominationGrid.getSelectedItem();
            // A missing, zero or negative denomination is rejected.
            if (null == denomination || denomination <= 0) {
                Toast.makeText(getActivity(), R.string.mibi_prepaid_error_denomination, Toast.LENGTH_SHORT).show();
            } else {
                // The arguments are cloned, so the keys added here go only to the next fragment
                // and not to this fragment's own bundle.
                Bundle args = (Bundle) getArguments().clone();
                args.putString("channel", mPrepaidCardChannel);
                args.putString("carrier", carrierInfo.mName);
                args.putString("payment_carrier_title", carrierInfo.mTitle);
                args.putLong("payment_denomination_mibi", mibiToMoney(denomination));
                args.putLong("payment_denomination_money", denomination);
                args.putBoolean("payment_continue_recharge", mContinueRecharge);
                // The fragment class to open is passed through the arguments rather than started
                // directly.
                args.putSerializable("payment_class", PrepaidCardNumberFragment.class);
                startRechargeFragment(args);
            }
        }
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.mibi_prepaid_card_type, container, false);

        mCarrierGrid = (CarrierGridView) view.findViewById(R.id.carriers);
        mDenominationGrid = (DenominationGridView) view.findViewById(R.id.denomination);

        mHint = (TextView) view.findViewById(R.id.prepaid_hint);
        mNextButton = (Button) view.findViewById(R.id.button_next);
        mContentHintText = (TextView) view.findViewById(R.id.contentHint);
        return view;
    }

    /**
     * Runs StartProcessTask while holding an explicit reference to the fragment. The button is
     * disabled and a modal dialog is shown while the task runs. Success stores the process id and
     * continues to gotoNext; an error restores the button and shows the message.
     */
    static class StartProcessTaskAdapter extends BasePaymentTaskAdapter<StartProcessTask.Result> {
        private final PrepaidCardTypeFragment fragment;
        /**
         * Created in onPreConnection; handleError and onPostConnection dismiss it, so they assume
         * onPreConnection ran first.
         */
        private ProgressDialog mProgressDialog;

        public StartProcessTaskAdapter(PrepaidCardTypeFragment fragment, Context context, Session session, TaskManager taskManager) {
            super(context, taskManager, new StartProcessTask(context, session));
            this.fragment = fragment;
        }

        @Override
        protected void onPreConnection() {
            fragment.mNextButton.setEnabled(false);
            mProgressDialog = new ProgressDialog(fragment.getActivity());
            mProgressDialog.setMessage(fragment.getString(R.string.mibi_progress_prepaid_creating));
            // Not cancelable, so the user cannot dismiss it while the process is being created.
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected void handleSuccess(StartProcessTask.Result result) {
            // The id is stored on the fragment and registered as a flag before gotoNext builds the
            // next fragment's arguments. This method leaves the dialog open; onPostConnection
            // dismisses it.
            fragment.mProcessId = result.mProcessId;
            fragment.addFlag(fragment.mProcessId);
            fragment.gotoNext();
        }

        @Override
        protected void handleError(String message, int code, StartProcessTask.Result result) {
            fragment.mNextButton.setEnabled(true);
            mProgressDialog.dismiss();
            fragment.showError(message, code);
        }

        @Override
        protected boolean onPostConnection() {
            fragment.mNextButton.setEnabled(true);
            mProgressDialog.dismiss();
            return true;
        }
    }
}
