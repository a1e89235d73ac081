/*
 * Wraps a CountDownTask that reports its ticks to the fragment and, when it completes, launches
 * the status query. isRechargeAndPay chooses between the query-and-pay adapter and the plain query
 * adapter; the chosen adapter is created on first use and reused afterwards, so each countdown in
 * the AutoQuerier sequence is followed by one query.
 */
package com.xiaomi.payment.ui.fragment;

import com.norlatix.common.base.TaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.CountDownTask;

class BaseProgressFragment$CountDownTaskAdapter extends TaskAdapter {
    private int mCount;
    final BaseProgressFragment fragment;

    public BaseProgressFragment$CountDownTaskAdapter(BaseProgressFragment baseProgressFragment, TaskManager taskManager) {
        super(taskManager, new CountDownTask());
        fragment = baseProgressFragment;
    }

    /**
     * mCount must be set by start(int) before the task runs, and it is the only parameter the task
     * receives.
     */
    protected SortedParameter onPrepareParameters() {
        SortedParameter parameter = new SortedParameter();
        parameter.add("count", mCount);
        return parameter;
    }

    public void onProgressUpdate(Integer value) {
        fragment.onCountDown(value.intValue());
    }

    @Override
    public void onProgressUpdate(Object value) {
        onProgressUpdate((Integer) value);
    }

    @Override
    public void onTaskComplete(Object result) {
        onTaskComplete((Void) result);
    }

    public void onTaskComplete(Void result) {
        // Always reports 0 here, whatever count the countdown started with.
        fragment.onCountEnd(0);
        if (fragment.isRechargeAndPay()) {
            if (fragment.mQueryAndPayTaskAdapter == null) {
                fragment.mQueryAndPayTaskAdapter = new BaseProgressFragment$QueryAndPayTaskAdapter(fragment, fragment.getActivity(), fragment.getSession(), fragment.getTaskManager());
            }
            // The giftcard flags are the fragment's stored values, read in handleMemoryStorage
            // with a default of true.
            fragment.mQueryAndPayTaskAdapter.start(fragment.mRechargeDenomMibi, fragment.mUseGiftcard, fragment.mUsePartnerGiftcard);
        } else {
            if (fragment.mQueryTaskAdapter == null) {
                fragment.mQueryTaskAdapter = new BaseProgressFragment$QueryTaskAdapter(fragment, fragment.getActivity(), fragment.getSession(), fragment.getTaskManager());
            }
            fragment.mQueryTaskAdapter.start(fragment.mRechargeDenomMibi);
        }
    }

    public void onTaskStart() {
        fragment.onCountBegin(mCount);
    }

    public void start(int count) {
        mCount = count;
        start();
    }
}
