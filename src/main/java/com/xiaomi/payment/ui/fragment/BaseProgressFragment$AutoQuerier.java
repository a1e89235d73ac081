/*
 * Steps through an array of countdown lengths and starts one countdown per call. Only queryNext
 * advances the index, so the array length caps how many countdowns run, while mQueryCount counts
 * every start.
 */
package com.xiaomi.payment.ui.fragment;

public class BaseProgressFragment$AutoQuerier {
    private BaseProgressFragment$CountDownTaskAdapter mCountDownTaskAdapter;
    private int mQueryCount;
    private int[] mQueryInterval;
    private int mQueryIndex;
    final BaseProgressFragment fragment;

    public BaseProgressFragment$AutoQuerier(BaseProgressFragment baseProgressFragment, int[] queryInterval) {
        fragment = baseProgressFragment;
        mQueryCount = 0;
        mQueryIndex = 0;
        mQueryInterval = queryInterval;
        mCountDownTaskAdapter = new BaseProgressFragment$CountDownTaskAdapter(baseProgressFragment, baseProgressFragment.getTaskManager());
    }

    public int getQueryCount() {
        return mQueryCount;
    }

    public boolean hasNext() {
        return mQueryIndex < mQueryInterval.length;
    }

    public boolean query() {
        if (!hasNext()) {
            return false;
        }
        mCountDownTaskAdapter.start(mQueryInterval[mQueryIndex]);
        mQueryCount++;
        return true;
    }

    /**
     * With intervals {5, 10}, the first call counts down 5 (count 1, index 1) and the second
     * counts down 10 (count 2, index 2). A third call returns false and changes nothing.
     */
    public boolean queryNext() {
        boolean query = query();
        if (query) {
            mQueryIndex++;
        }
        return query;
    }
}
