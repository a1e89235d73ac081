/*
 * Drives the screen shown after a recharge is submitted. It reads the denomination and giftcard
 * flags from process storage, then polls the charge status on a countdown schedule given by
 * getQueryInterval. When the activity is created it builds one AutoQuerier and starts the first
 * countdown. The adapters call back into the goto methods, which either toggle whether back is
 * allowed or open ResultFragment with a status bundle. Subclasses supply the intervals and
 * override the progress, timeout and count hooks to update the UI.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;

import com.norlatix.common.data.MemoryStorage;
import com.xiaomi.payment.task.BaseQueryTask;
import com.xiaomi.payment.task.QueryAndPayTask;
import com.xiaomi.payment.task.QueryTask;

public abstract class BaseProgressFragment extends BaseRechargeMethodFragment {
    /**
     * Created in handleOnActivityCreated; the query adapters read it to decide whether another
     * countdown remains.
     */
    protected BaseProgressFragment$AutoQuerier mQuerier;
    protected long mRechargeDenomMibi;
    protected long mRechargeDenomMoney;
    protected boolean mShowContinueRecharge;
    protected boolean mUseGiftcard;
    protected boolean mUsePartnerGiftcard;

    BaseProgressFragment$QueryAndPayTaskAdapter mQueryAndPayTaskAdapter;
    BaseProgressFragment$QueryTaskAdapter mQueryTaskAdapter;

    @Override
    protected void handleMemoryStorage(MemoryStorage ms) {
        super.handleMemoryStorage(ms);
        // Missing flags default to true, so giftcards are used unless storage says otherwise.
        this.mUseGiftcard = ms.getBoolean(this.mProcessId, "useGiftcard", true);
        this.mUsePartnerGiftcard = ms.getBoolean(this.mProcessId, "usePartnerGiftcard", true);
        this.mRechargeDenomMibi = ms.getLong(this.mProcessId, "payment_denomination_mibi", 0L);
        // A missing denomination reads as 0 and throws here, so process storage must hold positive
        // mibi and money amounts before this fragment runs.
        if (this.mRechargeDenomMibi <= 0) {
            throw new IllegalArgumentException("mRechargeDenomMibi should be greater than 0");
        }
        this.mRechargeDenomMoney = ms.getLong(this.mProcessId, "payment_denomination_money", 0L);
        if (this.mRechargeDenomMoney <= 0) {
            throw new IllegalArgumentException("mRechargeDenomMoney should be greater than 0");
        }
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        this.mShowContinueRecharge = bundle.getBoolean("payment_show_continue_recharge", false);
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        // The null check stops a second activity-created call on the same instance from restarting
        // the query sequence.
        if (this.mQuerier == null) {
            this.mQuerier = new BaseProgressFragment$AutoQuerier(this, getQueryInterval());
            startQueryProgress();
        }
    }

    private void startQueryProgress() {
        // Shows progress with no message and trial count 0, then starts the first countdown with
        // the first interval.
        gotoProgressStatus(this.mRechargeDenomMibi, null, this.mQuerier.getQueryCount());
        this.mQuerier.queryNext();
    }

    /**
     * The base only blocks back presses. An override that skips super leaves back in whatever
     * state it was.
     */
    protected void gotoProgressStatus(long rechargeFee, String message, int trialCount) {
        setCanBack(false);
    }

    protected void gotoTimeoutFailedStatus(long rechargeFee) {
        setCanBack(true);
    }

    @Override
    public void doBackPressed() {
        // While a query sequence is in progress, back does nothing, because gotoProgressStatus
        // disabled it.
        if (getCanBack()) {
            finishCurrentProcess(false);
        }
    }

    protected void onCountBegin(int time) {
    }

    protected void onCountDown(int time) {
    }

    protected void onCountEnd(int time) {
    }

    protected void onQueryBegin() {
    }

    protected void onQueryEnd() {
    }

    /**
     * Each entry is one countdown length passed as the task's count, and the array length is the
     * number of queries before giving up. An empty array shows progress but never starts a
     * countdown.
     */
    protected abstract int[] getQueryInterval();

    protected void gotoSuccessStatus(QueryAndPayTask.Result result) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", 1);
        bundle.putLong("payment_recharge_fee", result.mRechargeFee);
        bundle.putLong("payFee", result.mPayFee);
        bundle.putLong("balance", result.mBalance);
        bundle.putString("result", result.mResult);
        bundle.putString("resultActivity", result.mHint);
        bundle.putSerializable("payment_result_activity_link_entry", result.mHintEntryData);
        // payment_class is the key the three-argument startRechargeFragment reads to choose the
        // fragment to open.
        bundle.putSerializable("payment_class", ResultFragment.class);
        startRechargeFragment(bundle);
    }

    protected void gotoSuccessStatus(QueryTask.Result result) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", 1);
        bundle.putLong("payment_recharge_fee", result.mRechargeFee);
        bundle.putLong("balance", result.mBalance);
        bundle.putString("resultActivity", result.mHint);
        // The hint entry goes under "payment_result_activity_link_entry", the same key the
        // query-and-pay overload uses.
        bundle.putSerializable("payment_result_activity_link_entry", result.mHintEntryData);
        bundle.putBoolean("payment_show_continue_recharge", this.mShowContinueRecharge);
        bundle.putSerializable("payment_class", ResultFragment.class);
        bundle.putBoolean("hasBanner", result.mHasBanner);
        // Banner details are added only when the result has a banner; hasBanner itself is written
        // either way.
        if (result.mHasBanner) {
            bundle.putString("bannerPicUrl", result.mBannerPicUrl);
            bundle.putSerializable("bannerEntry", result.mBannerEntryData);
        }
        startRechargeFragment(bundle);
    }

    public void gotoFailStatus(int errorCode, String message, BaseQueryTask.Result result) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", 2);
        bundle.putInt("payment_error", errorCode);
        bundle.putString("payment_error_des", message);
        bundle.putString("resultActivity", result.mHint);
        bundle.putSerializable("payment_result_activity_link_entry", result.mHintEntryData);
        bundle.putSerializable("payment_class", ResultFragment.class);
        startRechargeFragment(bundle);
    }

    /**
     * Chosen over the BaseQueryTask.Result overload only when the argument's static type is
     * QueryAndPayTask.Result. It adds the fee and result string.
     */
    public void gotoFailStatus(int errorCode, String message, QueryAndPayTask.Result result) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", 2);
        bundle.putLong("payment_recharge_fee", result.mRechargeFee);
        bundle.putInt("payment_error", errorCode);
        bundle.putString("payment_error_des", message);
        bundle.putString("result", result.mResult);
        bundle.putString("resultActivity", result.mHint);
        bundle.putSerializable("payment_result_activity_link_entry", result.mHintEntryData);
        bundle.putSerializable("payment_class", ResultFragment.class);
        startRechargeFragment(bundle);
    }
}
