/*
 * Shows the user's bill records as a paged list with loading, error and empty states, a detail
 * screen on tap, and delete through a long-press menu. Two task adapters share this fragment's
 * views and list adapter: BillRecordTaskAdapter loads pages, and BillReordDeleteTaskAdapter
 * deletes one record. The first page is loaded on start and on retry, and the next page when
 * scrolling reaches the last row. mSelectPosition is set when the context menu opens and is then
 * read by the confirm dialog, by the delete request parameters and by the delete success handler.
 * After a delete the row is removed locally and the paging start is stepped back, and if fewer
 * than 10 rows remain the next page is fetched.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.PageableListener;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.BillRecordDeleteTask;
import com.xiaomi.payment.task.BillRecordTask;
import com.xiaomi.payment.task.BillRecordTask.Result.BillRecordItem;
import com.xiaomi.payment.ui.adapter.BillRecordAdapter;

import java.util.ArrayList;

import braneto.app.AlertDialog;

public class BillRecordFragment extends BaseFragment {

    protected ListView mRecordList;

    protected ProgressBar mProgressBar;

    protected ProgressBar mAppendProgressBar;

    protected ImageView mErrorIcon;

    protected TextView mProgressText;

    protected TextView mErrorText;

    protected View mEmptyView;

    protected Button mRetryButton;

    BillRecordAdapter mAdapter;

    BillRecordTaskAdapter mTaskAdapter;
    
    BillReordDeleteTaskAdapter mBillReordDeleteTaskAdapter;

    /**
     * Adapter index of the row whose context menu was opened last, or -1 before any. It is not
     * reset after a delete.
     */
    int mSelectPosition = -1;
    
    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.mibi_bill_list, container, false);

        mRecordList = (ListView) rootView.findViewById(android.R.id.list);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        mAppendProgressBar = (ProgressBar) rootView.findViewById(R.id.append_progress);
        mProgressText = (TextView) rootView.findViewById(R.id.progress_text);
        mErrorText = (TextView) rootView.findViewById(R.id.error);
        mErrorIcon = (ImageView) rootView.findViewById(R.id.error_icon);
        mEmptyView = rootView.findViewById(R.id.empty);
        mRetryButton = (Button) rootView.findViewById(R.id.button_retry);

        // While the adapter has no rows the list shows mEmptyView, the area that holds the
        // progress, error and retry widgets.
        mRecordList.setEmptyView(mEmptyView);

        return rootView;
    }
    
    

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        setTitle(R.string.mibi_title_bill_record);

        mAdapter = new BillRecordAdapter(mActivity);
        mTaskAdapter = new BillRecordTaskAdapter(getActivity(), getTaskManager(),
                new BillRecordTask(getActivity(), getSession()));
        mBillReordDeleteTaskAdapter = new BillReordDeleteTaskAdapter(
                getActivity(), getTaskManager(),
                new BillRecordDeleteTask(getActivity(), getSession()));

        mRecordList.setAdapter(mAdapter);

        mRetryButton.setOnClickListener(mRetryButtonListener);

        // Fires when the list is scrolled to its end. queryNextPage ignores it while a query is
        // running.
        mRecordList.setOnScrollListener(new PageableListener() {

            @Override
            public void onScrollToLastItem() {
                mTaskAdapter.queryNextPage();
            }
        });

        mRecordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bill_item",
                        (BillRecordItem) mAdapter.getItem(position));
                startFragment(RecordDetailFragment.class, bundle);
            }
        });
        mRecordList.setOnCreateContextMenuListener(mListViewCreateContextMenuListener);
        
        // Loads the first page once the views and adapters exist.
        mTaskAdapter.queryFirstPage();
    }
    
    /**
     * Only shows the text and icon. Progress views are hidden by onPostConnection, and the retry
     * button is shown only for first-page network errors.
     */
    protected void showError(String errorContent) {
        mErrorText.setText(errorContent);

        mErrorText.setVisibility(View.VISIBLE);
        mErrorIcon.setVisibility(View.VISIBLE);
    }

    private View.OnClickListener mRetryButtonListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            mTaskAdapter.queryFirstPage();
        }
    };

    class BillRecordTaskAdapter extends BasePaymentTaskAdapter<BillRecordTask.Result> {

        /**
         * Set in onPreConnection and cleared in onPostConnection, so scroll, retry and delete
         * follow-ups cannot start a second query while one is running.
         */
        private boolean mIsQuerying;

        /**
         * Total record count from the last successful response. The delete flow uses it to judge
         * whether more pages exist.
         */
        private long mTotalNum;

        public BillRecordTaskAdapter(Context context, TaskManager taskManager,
                BillRecordTask task) {
            super(context, taskManager, task);
        }

        @Override
        protected void onPreConnection() {
            super.onPreConnection();

            mIsQuerying = true;

            // For the first page the list is hidden and the empty view shows a spinner, clearing
            // any earlier error and retry button. Later pages only show the small append spinner.
            if (((BillRecordTask) mTask).isFirstPage()) {
                mRecordList.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressText.setVisibility(View.VISIBLE);
                mErrorText.setVisibility(View.GONE);
                mErrorIcon.setVisibility(View.GONE);
                mRetryButton.setVisibility(View.GONE);
            } else {
                mAppendProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected boolean onPostConnection() {
            mProgressBar.setVisibility(View.GONE);
            mProgressText.setVisibility(View.GONE);
            mAppendProgressBar.setVisibility(View.GONE);
            mIsQuerying = false;
            return super.onPostConnection();
        }

        @Override
        protected void handleError(String errDesp, int errCode, BillRecordTask.Result error) {

            // A first-page error replaces the list area. Errors on later pages keep the loaded
            // rows and just toast.
            if (isFirstPage()) {
                showError(errDesp);
            } else {
                Toast.makeText(mContext, errDesp, Toast.LENGTH_SHORT).show();
            }
        }
        
        @Override
        protected void handleNetworkError(int errorSummaryResId, int errorCode,
                BillRecordTask.Result error) {
            super.handleNetworkError(errorSummaryResId, errorCode, error);
            // Retry is offered only for a first-page network failure, and the retry button queries
            // the first page again.
            if (isFirstPage()) {
                mRetryButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void handleSuccess(BillRecordTask.Result result) {
            ArrayList<BillRecordItem> items = result.mBillItemsList;
            mTotalNum = result.mTotalNum;

            // An empty first page shows the "no records" message. An empty later page only toasts
            // the bottom-of-list hint and does not call nextPage.
            if (items == null || items.isEmpty()) {
                if (isFirstPage()) {
                    showError(getString(R.string.mibi_bill_record_empty));
                } else {
                    Toast.makeText(mContext,
                            getString(R.string.mibi_list_item_bottom_hint),
                             Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                if (isFirstPage()) {
                    mAdapter.updateData(items);
                } else {
                    mAdapter.updateData(items, true);
                }

                // The task's page position advances only after a non-empty result.
                nextPage();
            }
        }

        /**
         * Next page uses restart(), while queryFirstPage resets the task to its first page and
         * then calls start(). Both do nothing while mIsQuerying is set.
         */
        public void queryNextPage() {
            if (!mIsQuerying) {
                restart();
            }
        }

        public void queryFirstPage() {
            if (!mIsQuerying) {
                ((BillRecordTask) mTask).setFirstPage();
                start();
            }
        }

        /**
         * Called after one row has been removed locally by the delete flow.
         */
        public void backStepPageStart() {
            ((BillRecordTask) mTask).backStepPageStart();
        }

        public int getCurPageStart() {
            return ((BillRecordTask) mTask).getCurPageStart();
        }

        public void nextPage() {
            ((BillRecordTask) mTask).nextPage();
        }

        public boolean isFirstPage() {
            return ((BillRecordTask) mTask).isFirstPage();
        }

        public long getBillTotalNum() {
            return mTotalNum;
        }
    }
    
    private View.OnCreateContextMenuListener mListViewCreateContextMenuListener = new View.OnCreateContextMenuListener() {

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            // The row index comes from the adapter context-menu info. The header defaults to the
            // dialog title formatted with an empty string and becomes the row's description when a
            // row is known.
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
            mSelectPosition = info.position;
            getActivity().getMenuInflater().inflate(
                    R.menu.mibi_bill_record_menu, menu);
            String title = getString(R.string.mibi_bill_delete_dialog_title, "");
            
            if (mSelectPosition > -1) {
                title = ((BillRecordItem) mAdapter.getItem(mSelectPosition)).mBillRecordDesc;
            }
            menu.setHeaderTitle(title);
            menu.findItem(R.id.menu_delete_item).setOnMenuItemClickListener(mMenuItemClickListener);
        }
    };
    
    MenuItem.OnMenuItemClickListener mMenuItemClickListener = new MenuItem.OnMenuItemClickListener() {
        public boolean onMenuItemClick(MenuItem item) {
          if (item.getItemId() == R.id.menu_delete_item) {
            showDeleteConfirmDialog();
            return true;
          }
          return false;
        }
      };
      
      /**
       * Does nothing when no row is selected. Record type "charge" gives the recharge title,
       * "trade" the consume title, and any other type an empty one. Cancel does nothing. OK starts
       * the delete task, whose parameters are read from mSelectPosition.
       */
      final void showDeleteConfirmDialog() {
          if (-1 != mSelectPosition) {
              BillRecordItem billRecordItem = (BillRecordItem) mAdapter.getItem(mSelectPosition);
              
              String deleteTitle = "";
              if (TextUtils.equals(billRecordItem.mBillRecordType, "charge")) {
                  deleteTitle = getString(R.string.mibi_detail_recharge_title);
              } else if (TextUtils.equals(billRecordItem.mBillRecordType, "trade")) {
                  deleteTitle = getString(R.string.mibi_detail_consume_title);
              }

              AlertDialog.Builder b = new AlertDialog.Builder(getActivity()).setTitle(
                      getString(R.string.mibi_bill_delete_dialog_title, deleteTitle))
                      .setMessage(getString(R.string.mibi_bill_delete_message, billRecordItem.mBillRecordDesc))
                      .setNegativeButton(android.R.string.cancel,
                              new DialogInterface.OnClickListener() {

                                  public void onClick(DialogInterface dialog, int which) {
                                  }
                              })
                      .setPositiveButton(android.R.string.ok,
                              new DialogInterface.OnClickListener() {

                                  public void onClick(DialogInterface dialog, int which) {
                                      mBillReordDeleteTaskAdapter.start();
                                  }
                              });
              b.show();
          }
      }    
      
      class BillReordDeleteTaskAdapter extends BasePaymentTaskAdapter<BasePaymentTask.Result> {

          public BillReordDeleteTaskAdapter(Context context, TaskManager taskManager,
                  BillRecordDeleteTask task) {
              super(context, taskManager, task);
          }

          @Override
          protected void handleError(String errDes, int errCode, BasePaymentTask.Result error) {
              Toast.makeText(mContext, errDes, Toast.LENGTH_SHORT).show();
          }

          @Override
          protected void handleSuccess(BasePaymentTask.Result result) {
              // Works on a new list built from the adapter data, so the row can be removed and the
              // result handed back through updateData.
              ArrayList<BillRecordItem> billRecordItemList = new ArrayList<BillRecordItem>();
              billRecordItemList.addAll(mAdapter.getData());
              if (billRecordItemList.isEmpty()) {
                  // 当第一页数据被删完之后，继续查询第一页数据
                  mTaskAdapter.queryFirstPage();
              } else {
                  // The bounds check skips removal if the stored position no longer fits the
                  // current rows.
                  if (mSelectPosition > -1 && mSelectPosition < billRecordItemList.size()) {
                      billRecordItemList.remove(mSelectPosition);
                      mAdapter.updateData(billRecordItemList);
                      mTaskAdapter.backStepPageStart();
                  }
                  // Removing the last loaded row shows the empty message and stops here without
                  // paging further.
                  if (billRecordItemList.isEmpty()) {
                      showError(getString(R.string.mibi_bill_record_empty));
                      return;
                  }
                  
                  long billTotalNum = mTaskAdapter.getBillTotalNum();
                  // Tops up a short list. With 9 rows left, a page start of 9 and 20 records in
                  // total, 9 < 10 and 9 < 19, so the next page is queried.
                  if (billRecordItemList.size() < 10
                          && mTaskAdapter.getCurPageStart() < billTotalNum - 1) {
                      // 不足10条数据
                      mTaskAdapter.queryNextPage();
                  }
              }
          }

          @Override
          protected SortedParameter onPrepareParameters() {
              SortedParameter sp = new SortedParameter();
              // With no selected row the request carries no parameters.
              if (-1 != mSelectPosition) {
                  BillRecordItem billRecordItem = (BillRecordItem) mAdapter.getItem(mSelectPosition);
                  sp.add("billRecordType", billRecordItem.mBillRecordType);
                  sp.add("billRecordId", billRecordItem.mBillId);
              }
              return sp;

          }
      }
}
