/*
 * Renders the state of a recharge-progress screen: a summary of the amount, an optional warning or
 * error, and one button whose label follows the query countdown. The base class supplies the query
 * intervals, state changes and countdown callbacks; this class only updates the views. On timeout
 * it sets result 1002, points the button at finishing the FLAG_RECHARGE flow, and cancels the
 * notification keyed by the session uuid.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;

/**
 * 交易进度
 */
public class ProgressFragment extends BaseProgressFragment {

    protected TextView mProgressSummary;
    protected TextView mProgressWarning;
    protected TextView mProgressError;
    protected TextView mProgressHint;
    protected Button mButton;

    /**
     * Returned unchanged by getQueryInterval; it holds seven entries, with the last two equal.
     */
    private int[] QUERY_INTERVAL = new int[]{
            0, 2, 5, 10, 20, 30, 30
    };

    @Override
    protected int[] getQueryInterval() {
        return QUERY_INTERVAL;
    }

    @Override
    protected void gotoProgressStatus(long realFee, String error, int trialCount) {
        super.gotoProgressStatus(realFee, error, trialCount);
        String amount = Utils.getSimplePrice(realFee);
        mProgressSummary.setText(getString(R.string.mibi_progress_submit_recharge_summary, amount));
        // Any earlier error is replaced; an empty or null error hides the error view.
        setError(error);

        mButton.setText(R.string.mibi_btn_query);
        // The button stays disabled while progress is pending, and the countdown callbacks only
        // change its label.
        mButton.setEnabled(false);
    }

    @Override
    protected void gotoTimeoutFailedStatus(long realFee) {
        super.gotoTimeoutFailedStatus(realFee);
        setResult(1002);

        String amount = Utils.getSimplePrice(realFee);
        mProgressSummary.setText(getString(R.string.mibi_progress_submit_recharge_summary, amount));
        mProgressWarning.setVisibility(View.VISIBLE);
        mProgressWarning.setText(R.string.mibi_progress_warning_check_with_contact);
        setError(null);

        // The label depends on isRechargeAndPay, but both cases use the same listener, which
        // finishes the FLAG_RECHARGE flow with false.
        if (isRechargeAndPay()) {
            mButton.setText(R.string.mibi_btn_back);
        } else {
            mButton.setText(R.string.mibi_btn_recharge_other);
        }
        mButton.setOnClickListener(mBackClickListener);
        mButton.setEnabled(true);
        Utils.cancelNotification(getActivity(), mSession.getUuid());
    }

    /**
     * Always hides the hint first, so a new state never keeps a hint from an earlier countdown.
     */
    private void setError(String error) {
        mProgressHint.setVisibility(View.GONE);
        if (TextUtils.isEmpty(error)) {
            mProgressError.setVisibility(View.GONE);
        } else {
            mProgressError.setVisibility(View.VISIBLE);
            mProgressError.setText(error);
        }
    }

    @Override
    public void onCountBegin(int second) {
        mButton.setText(getString(R.string.mibi_btn_count_down_auto, second));
        // The hint is shown only when no error is visible, so hint and error never appear
        // together.
        if (mProgressError.getVisibility() == View.GONE) {
            mProgressHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCountDown(int second) {
        mButton.setText(getString(R.string.mibi_btn_count_down_auto, second));
    }

    @Override
    public void onCountEnd(int second) {
        // Restores the query label but does not re-enable the button.
        mProgressHint.setVisibility(View.GONE);
        mButton.setText(R.string.mibi_btn_query);
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mibi_recharge_progress, container, false);
        mProgressSummary = (TextView) view.findViewById(R.id.progress_summary);
        mProgressWarning = (TextView) view.findViewById(R.id.progress_warning);
        mProgressError = (TextView) view.findViewById(R.id.progress_error);
        mProgressHint = (TextView) view.findViewById(R.id.progress_hint);
        mButton = (Button) view.findViewById(R.id.button_progress);
        return view;
    }

    @Override
    protected void onQueryBegin() {
        super.onQueryBegin();
        showProgressDialog(getString(R.string.mibi_progress_querying), false);
    }

    @Override
    protected void onQueryEnd() {
        super.onQueryEnd();
        dismissProgressDialog();
    }

    private View.OnClickListener mBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish("FLAG_RECHARGE",false);
        }
    };

}
