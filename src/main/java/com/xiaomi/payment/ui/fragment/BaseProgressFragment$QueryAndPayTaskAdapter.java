/*
 * Queries the recharge status and pays in one task, adding the two giftcard flags to the base
 * query parameters. On a successful charge, the pay status chooses between the success screen and
 * a failure screen, each status having a fixed error code and message. The flags are set only
 * through the three-argument start.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;

import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.BaseQueryTask;
import com.xiaomi.payment.task.QueryAndPayTask;

public class BaseProgressFragment$QueryAndPayTaskAdapter extends BaseProgressFragment$BaseQueryTaskAdapter {
    protected boolean mUseGiftcard;
    protected boolean mUsePartnerGiftcard;
    final BaseProgressFragment fragment;

    public BaseProgressFragment$QueryAndPayTaskAdapter(BaseProgressFragment baseProgressFragment, Context context, Session session, TaskManager taskManager) {
        super(baseProgressFragment, context, taskManager, new QueryAndPayTask(context, session));
        fragment = baseProgressFragment;
    }

    @Override
    protected void handleTradeSuccess(BaseQueryTask.Result result) {
        // Narrowing to QueryAndPayTask.Result makes the calls below bind to the fragment's
        // query-and-pay overloads, which add the fee and result string to the bundle.
        handleTradeSuccess((QueryAndPayTask.Result) result);
    }

    protected void handleTradeSuccess(QueryAndPayTask.Result result) {
        super.handleTradeSuccess(result);
        if (result.mPayStatus == 200) {
            fragment.gotoSuccessStatus(result);
        } else if (result.mPayStatus == 1985) {
            fragment.gotoFailStatus(1, fragment.getString(R.string.mibi_error_expired_summary), result);
        } else if (result.mPayStatus == 2001) {
            fragment.gotoFailStatus(4, fragment.getString(R.string.mibi_error_mili_summary), result);
        } else if (result.mPayStatus == 1986) {
            fragment.gotoFailStatus(7, fragment.getString(R.string.mibi_error_has_bought_summary), result);
        } else if (result.mPayStatus == 1990) {
            fragment.gotoFailStatus(8, fragment.getString(R.string.mibi_error_user_id_mismatch_summary), result);
        } else if (result.mPayStatus == 1991) {
            fragment.gotoFailStatus(13, fragment.getString(R.string.mibi_error_illegal_order_summary), result);
        } else if (result.mPayStatus == 1993) {
            fragment.gotoFailStatus(9, fragment.getString(R.string.mibi_error_frozen_summary), result);
        } else {
            // Any pay status not matched above gets error code 1 with the common summary, the same
            // code as the expired case.
            fragment.gotoFailStatus(1, fragment.getString(R.string.mibi_error_common_summary), result);
        }
    }

    protected SortedParameter onPrepareParameters() {
        SortedParameter parameter = super.onPrepareParameters();
        parameter.add("useGiftcard", mUseGiftcard);
        parameter.add("usePartnerGiftcard", mUsePartnerGiftcard);
        return parameter;
    }

    /**
     * Stores the flags before delegating to start(rechargeMibi), so any parameter preparation
     * during or after that call sees this run's values.
     */
    public void start(long rechargeMibi, boolean useGiftcard, boolean usePartnerGiftcard) {
        mUseGiftcard = useGiftcard;
        mUsePartnerGiftcard = usePartnerGiftcard;
        start(rechargeMibi);
    }
}
