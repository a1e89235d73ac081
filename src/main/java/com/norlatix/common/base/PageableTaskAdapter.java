/*
 * Runs a PageableTask through the adapter's connection lifecycle and ignores page queries while
 * one is in flight. onPreConnection sets mIsQuerying and onPostConnection clears it, and both
 * query methods check it first.
 */
package com.norlatix.common.base;

import android.content.Context;

public abstract class PageableTaskAdapter<R extends BasePaymentTask.Result> extends BasePaymentTaskAdapter<R> {
    private boolean mIsQuerying;

    public PageableTaskAdapter(Context context, TaskManager taskManager, PageableTask<R> task) {
        super(context, taskManager, task);
    }

    protected boolean isFirstPage() {
        return ((PageableTask)mTask).isFirstPage();
    }

    public void nextPage() {
        ((PageableTask)mTask).nextPage();
    }

    @Override
    protected boolean onPostConnection() {
        mIsQuerying = false;

        return super.onPostConnection();
    }

    @Override
    protected void onPreConnection() {
        super.onPreConnection();

        mIsQuerying = true;
    }

    public void queryFirstPage() {
        if (!mIsQuerying) {
            ((PageableTask)mTask).setFirstPage();
            start();
        }
    }

    public void queryNextPage() {
        // The page number is left unchanged here, so a caller advances it with nextPage before
        // calling this.
        if (!mIsQuerying) {
            restart();
        }
    }
}
