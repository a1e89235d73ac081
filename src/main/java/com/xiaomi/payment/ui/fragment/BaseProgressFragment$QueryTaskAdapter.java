/*
 * Runs the plain recharge status query. A successful charge goes straight to the success screen;
 * retries, timeouts and failures come from the base adapter.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;

import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.task.BaseQueryTask;
import com.xiaomi.payment.task.QueryTask;

class BaseProgressFragment$QueryTaskAdapter extends BaseProgressFragment$BaseQueryTaskAdapter {
    final BaseProgressFragment fragment;

    public BaseProgressFragment$QueryTaskAdapter(BaseProgressFragment baseProgressFragment, Context context, Session session, TaskManager taskManager) {
        super(baseProgressFragment, context, taskManager, new QueryTask(context, session));
        fragment = baseProgressFragment;
    }

    @Override
    protected void handleTradeSuccess(BaseQueryTask.Result result) {
        // The cast selects the QueryTask.Result overload of gotoSuccessStatus, which carries
        // banner data and the continue-recharge flag.
        handleTradeSuccess((QueryTask.Result) result);
    }

    protected void handleTradeSuccess(QueryTask.Result result) {
        super.handleTradeSuccess(result);
        fragment.gotoSuccessStatus(result);
    }
}
