/*
 * Shows the recharge types from a RechargeTypeTask result in a grid and starts payment for the
 * type the user taps. handleArguments stores the type list and the order check result,
 * doInflateView binds the views, and doActivityCreated fills the grid from the stored list. A tap
 * on "MIBI" opens MibiPaymentOrderFragment in-process, while any other type launches
 * TranslucentActivity hosting RechargeAndPayTransitFragment, and every tap also uploads an
 * analytics event. The payment outcome becomes this fragment's result, and the fragment finishes
 * unless that outcome was a cancel, so the user can pick again.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.decorator.AutoSave;
import com.norlatix.common.ui.TranslucentActivity;
import com.norlatix.common.ui.animation.IAnimatorFactory;
import com.norlatix.common.ui.animation.PopupAnimatorFactory;
import com.norlatix.common.ui.fragment.BaseProcessFragment;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.task.CheckPaymentTask;
import com.xiaomi.payment.task.RechargeTypeTask;
import com.xiaomi.payment.task.UploadAnalyticsTask;
import com.xiaomi.payment.ui.adapter.RechargeGridAdapter;
import com.xiaomi.payment.ui.item.RechargeGridItem;

import java.util.ArrayList;

/**
 * Grid view fragment to choose the recharge type.
 */
public class PayTypeGridFragment extends BaseProcessFragment implements AutoSave {
    /**
     * Read from the "payment_check_order_result" argument and forwarded to
     * MibiPaymentOrderFragment in startMibiPay.
     */
    protected CheckPaymentTask.Result mOrderInfo;
    /**
     * Filled by initGridAdapterData and handed to the adapter as the grid's data.
     */
    private ArrayList mShowTypes = new ArrayList();
    private RechargeTypeTask.Result mPayTypeResult;

    RechargeGridAdapter mGridAdapter;
    private GridView mGridView;
    private View mEmptyView;
    protected TextView mTitleText;

    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mGridAdapter != null) {
                // The cast requires the adapter to build each cell as a RechargeGridItem.
                RechargeType type = ((RechargeGridItem) view).getRechargeType();
                // "MIBI" is paid in-process through a child fragment. Every other type runs in
                // TranslucentActivity, whose first fragment answers this one; both results
                // arrive in doFragmentResult.
                if (TextUtils.equals("MIBI", type.mType)) {
                    startMibiPay();
                } else {
                    mTypeChosen = type;
                    startOtherPay();
                }
                // Runs after either branch has started its payment, so the event is sent for every
                // tapped type.
                recordEvent(type);
            }
        }

        // Sends the tap to analytics as an UploadAnalyticsTask with a null callback, so its
        // outcome is never handled here.
        private void recordEvent(RechargeType type) {
            SortedParameter param = new SortedParameter();
            param.add("eventType", "chooseRechargeType");
            param.add("rechargeType", type.mType);
            UploadAnalyticsTask task = new UploadAnalyticsTask(getActivity(), mSession);
            task.setParams(param);
            getTaskManager().addAndStartTask(task, null);
        }
    };

    /**
     * Set only for non-"MIBI" types; it is passed in the TranslucentActivity arguments and added
     * to the activity result bundle.
     */
    RechargeType mTypeChosen;

    /**
     * Appends every type from the result and reports whether the list has any entries. When it is
     * empty, it shows a "no valid method" toast and returns false.
     */
    private boolean initGridAdapterData(RechargeTypeTask.Result result) {
        boolean bRet;
        for (RechargeType type : result.mRechargeTypes) {
            mShowTypes.add(type);
        }
        if (!mShowTypes.isEmpty()) {
            bRet = true;
        } else {
            Toast.makeText(getActivity(), getString(R.string.mibi_direct_pay_novalid_method),
                    Toast.LENGTH_SHORT).show();
            bRet = false;
        }
        return bRet;
    }

    private void showPayType(RechargeTypeTask.Result result) {
        // On false the grid and empty views keep their inflated visibility and no adapter is set.
        if (initGridAdapterData(result)) {
            mGridView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            // The adapter is created once and reused, so a later call only swaps in the new data.
            if (mGridAdapter == null) {
                mGridAdapter = new RechargeGridAdapter(getActivity());
            }
            mGridView.setAdapter(mGridAdapter);
            mGridView.setOnItemClickListener(mOnItemClickListener);
            mGridAdapter.updateData(mShowTypes);
        }
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        // Relies on doInflateView having set mTitleText and on handleArguments having stored
        // mPayTypeResult before this runs.
        super.doActivityCreated(savedInstanceState);
        setShowActionBar(false);
        mTitleText.setText(R.string.mibi_direct_pay_group_title);
        setBackButtonText(R.string.mibi_cancel);
        showPayType(mPayTypeResult);
    }

    @Override
    public void doActivityResult(int requestCode, final int resultCode, Intent data) {
        Log.v(toString(), this + ".doActivityResult, requestCode = " + requestCode
                + ",resultCode = " + resultCode);
        super.doActivityResult(requestCode, resultCode, data);

        // Starts from the returned extras when there are any, otherwise from an empty bundle, and
        // always adds the chosen type so the caller learns what was paid with.
        Bundle returns = new Bundle();
        if (data != null && data.getExtras() != null) {
            returns = data.getExtras();
        }
        returns.putSerializable("pay_type_chosen", mTypeChosen);
        setResult(resultCode, returns);
        // A cancel leaves this grid open so another type can be chosen; any other code closes it
        // with the result already set.
        if (resultCode != Activity.RESULT_CANCELED) {
            finish();
        }
    }

    @Override
    public void doFragmentResult(int requestCode, final int resultCode, Bundle data) {
        super.doFragmentResult(requestCode, resultCode, data);
        Log.v(toString(), this + ".doFragmentResult, requestCode = " + requestCode + ",resultCode = "
                + resultCode);
        // The child fragment's bundle is passed up unchanged, without adding "pay_type_chosen".
        setResult(resultCode, data);
        if (resultCode != Activity.RESULT_CANCELED) {
            finish();
        }
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mibi_recharge_grid, container, false);
        mTitleText = (TextView) view.findViewById(R.id.title);
        mGridView = (GridView) view.findViewById(R.id.gridview);
        mEmptyView = view.findViewById(R.id.empty);
        return view;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mPayTypeResult = (RechargeTypeTask.Result) arguments
                .getSerializable("pay_type_result");
        mOrderInfo = (CheckPaymentTask.Result) arguments
                .getSerializable("payment_check_order_result");
    }

    @Override
    protected IAnimatorFactory onCreateAnimatorFactory() {
        return new PopupAnimatorFactory();
    }

    /**
     * Writes the order, process id and the "payResultContinueReturn" flag into this fragment's own
     * argument bundle and hands that same bundle to MibiPaymentOrderFragment under request code 0.
     */
    protected void startMibiPay() {
        Bundle args = getArguments();
        args.putSerializable("payment_check_order_result", mOrderInfo);
        args.putString("processId", mProcessId);
        args.putBoolean("payResultContinueReturn", true);
        startFragmentForResult(MibiPaymentOrderFragment.class, args,
                0, null);
    }

    protected void startOtherPay() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), TranslucentActivity.class);
        Bundle args = getArguments();
        args.putString("processId", mProcessId);
        args.putSerializable("pay_type_chosen", mTypeChosen);
        // TranslucentActivity receives the fragment class name, its arguments, the session UUID
        // and the flag to return its result to the previous activity.
        intent.putExtra("fragment", RechargeAndPayTransitFragment.class.getName());
        intent.putExtra("payment_fragment_arguments", args);
        intent.putExtra(BaseActivity.EXTRA_SESSION, mSession.getUuid());
        intent.putExtra(BaseActivity.EXTRA_RESULT_TO_PREV_ACTIVITY, true);
        startActivityForResult(intent, 0);
    }
}
