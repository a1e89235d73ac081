/*
 * Shows the available recharge types as a grid and launches the one the user picks. After activity
 * creation it sets the title, and startRecharge() either opens a process first, when no process id
 * is held, or goes straight to fetching the types; the two adapter classes run those requests and
 * write back into this fragment's views and mProcessId. Fetched types are split into a short
 * favorite list ending in a "more" tile and a full list. Tapping a tile either expands to the full
 * list or opens the recharge entry screen and sends an analytics event, and result codes from
 * child screens are forwarded, mostly closing this screen.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.TranslucentActivity;
import com.norlatix.common.ui.animation.IAnimatorFactory;
import com.norlatix.common.ui.animation.PopupAnimatorFactory;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.Recharge;
import com.xiaomi.payment.recharge.RechargeManager;
import com.xiaomi.payment.recharge.RechargeMethod;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.task.RechargeTypeTask;
import com.xiaomi.payment.task.UploadAnalyticsTask;
import com.xiaomi.payment.ui.RechargeMethodEntryActivity;
import com.xiaomi.payment.ui.adapter.RechargeGridAdapter;
import com.xiaomi.payment.ui.item.RechargeGridItem;

import java.util.ArrayList;

public class RechargeGridFragment extends BaseRechargeFragment{
    protected TextView mTitleText;
    /**
     * These views are package-private so the task adapters can switch them between the loading,
     * grid and error states.
     */
    GridView mGridView;
    ProgressBar mProgressBar;
    TextView mProgressText;
    ImageView mErrorIcon;
    TextView mErrorText;
    Button mRetryButton;
    View mEmptyView;
    RechargeGridAdapter mGridAdapter;
    /**
     * Filled by initRechargeAdapterData with at most two server favorites, followed by the "more"
     * tile.
     */
    private ArrayList<RechargeType> mFavoriteRecharges = new ArrayList<RechargeType>();
    private ArrayList<RechargeType> mAllRecharges = new ArrayList<RechargeType>();
    /**
     * Set only when the favorite list is non-empty on a non-pad device; the type adapter reads it
     * to choose between the two grids.
     */
    boolean mIsShowFavorite;

    private RechargeGridFragment$StartProcessTaskAdapter mStartProcessTaskAdapter;
    private RechargeGridFragment$RechargeTypeTaskAdapter mAdapter;

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        int titleRes = isRechargeAndPay() ?
                R.string.mibi_direct_pay_group_title :
                R.string.mibi_payment_recharge_group_title;
        // On phones the layout's own title view is used and the action bar is hidden; on pads the
        // action bar carries the title and a cancel back button.
        if (!Utils.isPad()) {
            setShowActionBar(false);
            mTitleText.setText(titleRes);
        } else {
            setShowActionBar(true);
            mTitleText.setVisibility(View.GONE);
            setBackButtonText(R.string.mibi_cancel);
            setTitle(titleRes);
        }
        mRetryButton.setOnClickListener(mRetryButtonListener);
        // mActivity is assigned before startRecharge because startRechargeType passes it to the
        // type adapter's constructor.
        mActivity = (BaseActivity) getActivity();
        addFlag("FLAG_RECHARGE");
        startRecharge();
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.doFragmentResult(requestCode, resultCode, data);

        // Only a cancel result or code 1005 is forwarded from fragment results; other codes are
        // not passed on here.
        if (resultCode == Activity.RESULT_CANCELED || resultCode == 1005) {
            setResult(resultCode, data);
        }
    }

    @Override
    public void doJumpBackResult(int resultCode, Bundle data) {
        // After the base handling, codes 1000, 1002, 1003 and 1004 forward the result and finish
        // this screen, 1001 only forwards it, and any other code does nothing here.
        super.doJumpBackResult(resultCode, data);

        // 1001 passes the result on but keeps this page open
        if (resultCode == 1000) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 1001) {
            setResult(resultCode, data);
        } else if (resultCode == 1002) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 1004) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 1003) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view is looked up once and kept in a field; the rest of this class and both
        // adapters rely on this having run.
        View v = inflater.inflate(R.layout.mibi_recharge_grid, container, false);
        mTitleText = (TextView) v.findViewById(R.id.title);

        mGridView = (GridView) v.findViewById(R.id.gridview);
        mProgressBar = (ProgressBar) v.findViewById(R.id.progress);
        mProgressText = (TextView) v.findViewById(R.id.progress_text);
        mErrorText = (TextView) v.findViewById(R.id.error);
        mErrorIcon = (ImageView) v.findViewById(R.id.error_icon);
        mEmptyView = v.findViewById(R.id.empty);
        mRetryButton = (Button) v.findViewById(R.id.button_retry);

        return v;
    }

    @Override
    protected IAnimatorFactory onCreateAnimatorFactory() {
        return new PopupAnimatorFactory();
    }

    private View.OnClickListener mRetryButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Retry goes back through startRecharge, so a failed process start is retried from the
            // beginning, while a held process id skips straight to the type request.
            startRecharge();
        }
    };

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Clicks that arrive before any grid adapter is built are ignored.
            if (mGridAdapter == null) {
                return;
            }
            // The clicked view is cast to RechargeGridItem, so the grid adapter must supply views
            // of that class.
            RechargeGridItem item = (RechargeGridItem) view;
            RechargeType type = item.getRechargeType();
            // The local "more" tile only swaps the grid to the full list; it starts no recharge
            // and sends no analytics event.
            if (TextUtils.equals("more", type.mType)) {
                buildAllRechargeAdapter(view.getContext());
            } else {
                if (isRechargeAndPay()) {
                    startRechargeAndPay(type);
                } else {
                    startRecharge(type);
                }

                SortedParameter params = new SortedParameter();
                params.add("eventType", "chooseRechargeType");
                params.add("rechargeType", type.mType);
                UploadAnalyticsTask task = new UploadAnalyticsTask(getActivity(), mSession);
                task.setParams(params);
                // The analytics task is started with a null callback, after the recharge screen
                // has been launched.
                getTaskManager().addAndStartTask(task, null);
            }

        }
    };

    /**
     * One RechargeGridAdapter is created and shared by both builders; switching lists only changes
     * the data passed to updateData.
     */
    final void buildAllRechargeAdapter(Context context) {
        if (mGridAdapter == null) {
            mGridAdapter = new RechargeGridAdapter(context);
        }
        mGridView.setAdapter(mGridAdapter);
        mGridView.setOnItemClickListener(mOnItemClickListener);
        mGridAdapter.updateData(mAllRecharges);
    }

    final void buildFavoriteRechargeAdapter(Context context) {
        if (mGridAdapter == null) {
            mGridAdapter = new RechargeGridAdapter(context);
        }

        mGridView.setAdapter(mGridAdapter);
        mGridView.setOnItemClickListener(mOnItemClickListener);
        mGridAdapter.updateData(mFavoriteRecharges);
    }

    final void initRechargeAdapterData(RechargeTypeTask.Result result) {
        // Example: types A(fav), B, C(fav), D(fav) give favorites [A, C] and all [A, B, C, D]; D
        // is left out of favorites because the threshold of 2 was already reached.
        int favoriteNumThreshold = 2;

        int index = 0;
        for(RechargeType type : result.mRechargeTypes) {
            if (type.mFavorite && index < favoriteNumThreshold) {
                ++index;
                mFavoriteRecharges.add(type);
            }
            mAllRecharges.add(type);
        }

        // The "more" tile is appended only on non-pad devices with at least one favorite, so the
        // favorite grid holds at most three tiles; on pads mIsShowFavorite stays false and the
        // full list is used.
        if(!Utils.isPad() && !mFavoriteRecharges.isEmpty()) {
            RechargeType type = new RechargeType();
            type.mFavorite = true;
            type.mTitle = getResources().getString(R.string.mibi_recharge_grid_item_more);
            type.mType = "more";
            type.mLocalIconRes = R.drawable.mibi_ic_dialog_more_recharge;
            mFavoriteRecharges.add(type);
            mIsShowFavorite = true;
        }
    }

    protected void showError(String error) {
        // Leaves the progress views and retry button as the caller set them.
        mGridView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mErrorText.setText(error);
        mErrorText.setVisibility(View.VISIBLE);
        mErrorIcon.setVisibility(View.VISIBLE);
    }

    private void startProcess() {
        // The adapter is created on first use and reused on later retries.
        if (mStartProcessTaskAdapter == null) {
            mStartProcessTaskAdapter = new RechargeGridFragment$StartProcessTaskAdapter(this, getActivity(), mSession, getTaskManager());
        }
        mStartProcessTaskAdapter.start();
    }

    final void startRecharge() {
        if(TextUtils.isEmpty(mProcessId)) {
            startProcess();
        } else {
            startRechargeType();
        }
    }

    final void startRecharge(RechargeType type) {
        // The first recharge method of the type is used, so every type offered must list at least
        // one method.
        RechargeMethod method = type.mRechargeMethods.get(0);
        Recharge recharge = RechargeManager.get().getRecharge(method.mChannel);
        // Values are written into this fragment's own arguments bundle, which then goes to the
        // next screen.
        Bundle args = getArguments();
        args.putString("processId", mProcessId);
        args.putSerializable("payment_recharge_method", method);
        args.putString("currencyUnit", type.mCurrencyUnit);
        args.putSerializable("payment_class", recharge.getEntryFragment(false));
        startRechargeFragment(args, null, RechargeMethodEntryActivity.class);
    }

    final void startRechargeAndPay(RechargeType type) {
        RechargeMethod method = type.mRechargeMethods.get(0);
        Recharge recharge = RechargeManager.get().getRecharge(method.mChannel);
        Bundle args = getArguments();
        args.putString("processId", mProcessId);
        args.putSerializable("payment_recharge_method", method);
        // Recharge-and-pay asks the recharge for getEntryFragment(true), where plain recharge
        // passes false.
        args.putSerializable("payment_class", recharge.getEntryFragment(true));
        if(recharge.canShowRechargePayProgress()) {
            //如果插件提供进度页面，不需要跳转到选充值音通道界面
            args.putLong("payment_denomination_mibi", mPrice);
            startRechargeFragment(args, null, TranslucentActivity.class);
        } else {
            // currencyUnit is passed only on the entry-activity path, not on the translucent
            // progress path.
            args.putString("currencyUnit", type.mCurrencyUnit);
            startRechargeFragment(args, null, RechargeMethodEntryActivity.class);
        }
    }

    final void startRechargeType() {
        if(mAdapter == null) {
            mAdapter = new RechargeGridFragment$RechargeTypeTaskAdapter(this, mActivity, getSession(), getTaskManager());
        }
        // mPrice and the channel list from RechargeManager are read on every call, so a retry
        // sends current values.
        mAdapter.start(mPrice, RechargeManager.getChannels(getActivity()));
    }
}
