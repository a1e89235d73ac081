/*
 * Fetches the recharge types for the owning fragment and turns the outcome into that fragment's
 * grid or error state. start(price, channels) stores the amount and channel list and then calls
 * the inherited start(), which runs the RechargeTypeTask; onPrepareParameters sends those values
 * together with the fragment's process id. The view hooks read and write the fragment's
 * package-private views directly, so the fragment's layout must already be inflated. When the
 * result holds at least one type, the fragment's lists are filled and either the full grid or the
 * shortened favorite grid is shown.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.view.View;

import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.RechargeTypeTask;

class RechargeGridFragment$RechargeTypeTaskAdapter extends BasePaymentTaskAdapter<RechargeTypeTask.Result> {
    /**
     * Amount set by start(price, channels) and sent as chargeFee; it stays zero if only the
     * inherited no-argument start() is used.
     */
    private long mPrice;
    private String mChannels;
    final RechargeGridFragment fragment;

    public RechargeGridFragment$RechargeTypeTaskAdapter(RechargeGridFragment rechargeGridFragment, Context context, Session session, TaskManager taskManager)
    {
        super(context, taskManager, new RechargeTypeTask(context, session));
        fragment = rechargeGridFragment;
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        SortedParameter parameters = new SortedParameter();
        parameters.add("processId", fragment.mProcessId);
        parameters.add("chargeFee", mPrice);
        // Channel list from the same start overload, passed through unchanged.
        parameters.add("channels", mChannels);
        // This adapter always sends isShrinked as false.
        parameters.add("isShrinked", false);
        return parameters;
    }

    @Override
    protected void onPreConnection() {
        // Puts the fragment into its loading state: grid hidden, empty area with progress shown,
        // and any earlier error text, icon and retry button cleared.
        fragment.mGridView.setVisibility(View.GONE);
        fragment.mEmptyView.setVisibility(View.VISIBLE);
        fragment.mProgressBar.setVisibility(View.VISIBLE);
        fragment.mProgressText.setVisibility(View.VISIBLE);
        fragment.mErrorIcon.setVisibility(View.GONE);
        fragment.mErrorText.setVisibility(View.GONE);
        fragment.mRetryButton.setVisibility(View.GONE);
    }

    @Override
    protected boolean onPostConnection() {
        // Only the progress views are hidden here; the empty area stays visible until
        // handleSuccess swaps in the grid or an error handler fills it.
        fragment.mProgressText.setVisibility(View.GONE);
        fragment.mProgressBar.setVisibility(View.GONE);
        return true;
    }

    @Override
    protected void handleProcessExpiredErrorCode(String errorMessage, RechargeTypeTask.Result result) {
        fragment.showProcessErrorDialog();
    }

    @Override
    protected void handleSuccess(RechargeTypeTask.Result result) {
        if(result.mRechargeTypes.size() > 0) {
            fragment.mGridView.setVisibility(View.VISIBLE);
            fragment.mEmptyView.setVisibility(View.GONE);

            fragment.initRechargeAdapterData(result);

            // Example: with 5 types, favorites prepared, mShowAll false and not recharge-and-pay,
            // the favorite grid is used; with 3 or fewer types the full grid is used in any case.
            if (result.mShowAll || !fragment.mIsShowFavorite || result.mRechargeTypes.size() <= 3 || fragment.isRechargeAndPay()) {
                fragment.buildAllRechargeAdapter(mContext);
            } else {
                fragment.buildFavoriteRechargeAdapter(mContext);
            }
        } else {
            // An empty type list is shown as an error with a fixed message, and the grid stays
            // hidden.
            fragment.showError(fragment.getString(R.string.mibi_recharge_novalid_method));
        }
    }

    @Override
    protected void handleNetworkError(int errorSummaryResId, int errorCode, RechargeTypeTask.Result result) {
        super.handleNetworkError(errorSummaryResId, errorCode, result);
        // The retry button is shown only for network errors; handleError shows the message without
        // it.
        fragment.mRetryButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void handleError(String errorMessage, int errorCode, RechargeTypeTask.Result result) {
        fragment.showError(errorMessage);
    }

    public void start(long price, String channels) {
        // Both values are stored before start() so that onPrepareParameters can read them when
        // building the request.
        mPrice = price;
        mChannels = channels;
        start();
    }

}
