/*
 * Adds page-number and page-size parameters to a payment task's request and keeps the current
 * page, so callers can reset to page 1 and step forward.
 */
package com.norlatix.common.base;

import android.content.Context;

import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;

public abstract class PageableTask<R extends BasePaymentTask.Result> extends BasePaymentTask<R> {
    private final int FIRST_PAGE = 1;
    private final int PAGE_SIZE = 20;
    /**
     * Starts at 0 until setFirstPage runs, so isFirstPage returns false and pageNo is sent as 0
     * before any reset.
     */
    private int mPage;

    public PageableTask(Context context, Session session, Class<?> resultClass) {
        super(context, session, resultClass);
    }

    public boolean isFirstPage() {
        return mPage == FIRST_PAGE;
    }

    public void nextPage() {
        ++mPage;
    }

    @Override
    protected void onHandleParameters(SortedParameter parameterBag) {
        parameterBag.add("pageNo", mPage);
        parameterBag.add("pageSize", PAGE_SIZE);
    }

    public void setFirstPage() {
        mPage = FIRST_PAGE;
    }
}
