/*
 * Shows the user's gift cards in a paged grid and reports a gift card value back when the screen
 * closes. doInflateView assigns the view fields that doActivityCreated then uses, so inflation has
 * to come first. doActivityCreated builds a GiftcardListTaskAdapter and asks for the first page.
 * Scrolling to the last item asks for the next page, and the retry button asks for the first page
 * again. The inner adapter switches between progress, error and empty states depending on whether
 * the first page or a later one is loading, and fills the grid adapter on success. Every
 * successful response stores mGiftcardValue, which finish returns when it is set.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.base.PageableTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.PageableListener;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.GiftcardTask;
import com.xiaomi.payment.task.GiftcardTask.Result.GiftcardItem;
import com.xiaomi.payment.ui.adapter.GiftcardAdatper;

import java.util.ArrayList;

public class GiftcardFragment extends BaseFragment {
	
	/**
	 * -1 means no server value yet, and finish returns a result only when the value differs from
	 * it. Every successful response overwrites it, empty pages included.
	 */
	long mGiftcardValue = -1;

	GridView mGiftcardGridList;

	ProgressBar mProgressBar;

	ProgressBar mAppendProgressBar;

	TextView mProgressText;

	TextView mErrorText;

	ImageView mErrorIcon;

	Button mRetryButton;

	GiftcardAdatper mAdapter;

	GiftcardListTaskAdapter mGiftcardListTaskAdapter;
	
	View mGiftcardDefine;
	
	View mEmptyView;

	/**
	 * Sets the icon and then shows the text. The one-argument form keeps whatever drawable the
	 * icon view already holds.
	 */
	final void showError(String errorText, Drawable errorImage) {
		mErrorIcon.setImageDrawable(errorImage);
		showError(errorText);
	}

	final void showError(String errorText) {
		mErrorText.setText(errorText);
		mErrorText.setVisibility(View.VISIBLE);
		mErrorIcon.setVisibility(View.VISIBLE);
	}

	@Override
	public void doActivityCreated(Bundle savedInstanceState) {
		super.doActivityCreated(savedInstanceState);
		setTitle(R.string.mibi_giftcard_record);
		
		// Both adapters are built before the grid and the listeners below refer to them.
		mAdapter = new GiftcardAdatper(getActivity());
		mGiftcardListTaskAdapter = new GiftcardListTaskAdapter(this, getActivity(),
				getTaskManager(), new GiftcardTask(mActivity, mSession));
		mGiftcardGridList.setAdapter(mAdapter);
		// Reaching the last visible item asks the task adapter for the following page.
		mGiftcardGridList.setOnScrollListener(new PageableListener() {
			@Override
			public void onScrollToLastItem() {
				mGiftcardListTaskAdapter.queryNextPage();
			}
		});
		mGiftcardGridList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle arg = new Bundle();
				// The cast assumes the grid adapter holds GiftcardItem entries; the item is handed
				// to the detail fragment under this key.
				arg.putSerializable("payment_detail_giftcard",
						(GiftcardItem) mAdapter.getItem(position));
				startFragment(GiftcardDetailFragment.class, arg);
			}

		});
		mRetryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mGiftcardListTaskAdapter.queryFirstPage();
			}
		});
		
		mGiftcardListTaskAdapter.queryFirstPage();
		
		SharedPreferences preferences = mSession.getUserPreferences();
		boolean showBubble = preferences.getBoolean("show_giftcard_bubble", true);
		// On the first visit the flag is switched to false, so later reads of it get false; commit
		// writes the change synchronously.
		if (showBubble) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("show_giftcard_bubble", false);
			editor.commit();
		}
	}



	@Override
	public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View content = inflater.inflate(R.layout.mibi_giftcard, null);
		mGiftcardGridList = (GridView) content.findViewById(R.id.gift_grid);
		mProgressBar = (ProgressBar) content.findViewById(R.id.progress);
		mAppendProgressBar = (ProgressBar) content.findViewById(R.id.append_progress);
		mProgressText = (TextView) content.findViewById(R.id.progress_text);
		mErrorText = (TextView) content.findViewById(R.id.error);
		mErrorIcon = (ImageView) content.findViewById(R.id.error_icon);
		mRetryButton = (Button) content.findViewById(R.id.button_retry);
		mGiftcardDefine = content.findViewById(R.id.giftcard_define);
		mEmptyView = content.findViewById(R.id.empty);
		// The grid hides itself and shows mEmptyView while its adapter has no items.
		mGiftcardGridList.setEmptyView(mEmptyView);
		return content;
	}
	
	@Override
	public void finish() {
		if (mGiftcardValue != -1) {
			Bundle result = new Bundle();
			result.putLong("giftcardValue", mGiftcardValue);
			setResult(1, result);
		}
		super.finish();
	}

	class GiftcardListTaskAdapter extends PageableTaskAdapter<GiftcardTask.Result> {
		
		final GiftcardFragment fragment;
		
		public GiftcardListTaskAdapter(GiftcardFragment fragment, Context context, TaskManager manager,
				GiftcardTask task) {
			super(context, manager, task);
			this.fragment = fragment;
		}
		
		@Override
		protected void handleError(String message, int code, GiftcardTask.Result result) {
			if (isFirstPage()) {
				fragment.showError(message);
			} else {
				Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
			}
		}
		
		@Override
		protected void handleNetworkError(int errorSummaryResId, int code, GiftcardTask.Result result) {
			// The superclass handles the error summary. Retry is offered only for the first page,
			// because later pages are requested again by scrolling.
			super.handleNetworkError(errorSummaryResId, code, result);
			if (isFirstPage()) {
				fragment.mRetryButton.setVisibility(View.VISIBLE);
			}
		}
		
		@Override
		protected void handleSuccess(GiftcardTask.Result result) {
			// The value is stored before the emptiness check, so an empty page still updates it.
			fragment.mGiftcardValue = result.mGiftcardValue;
			ArrayList<GiftcardItem> gifts = result.mGiftcards;
			// An empty first page shows the define view and the empty icon and text. An empty
			// later page only shows the bottom hint toast. Returning early skips nextPage().
			if (gifts == null || gifts.isEmpty()) {
				// empty giftcard
				if (isFirstPage()) {
					fragment.mGiftcardDefine.setVisibility(View.VISIBLE);
					fragment.showError(fragment.getString(R.string.mibi_giftcard_empty),
							fragment.getResources().getDrawable(R.drawable.mibi_giftcard_empty_icon));
				} else {
					String errorMsg = mContext.getResources().getString(
							R.string.mibi_list_item_bottom_hint);
					Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
				}
				return;
			}
			// The first page replaces the grid data; later pages are passed with true to append.
			if (isFirstPage()) {
				fragment.mAdapter.updateData(gifts);
			} else {
				fragment.mAdapter.updateData(gifts, true);
			}
			nextPage();
		}
		
		@Override
		protected void onPreConnection() {
			super.onPreConnection();
			// Before the first page loads, the grid is hidden and the empty view shows the
			// spinner, and any earlier retry or error state is cleared. Later pages only show the
			// small append spinner.
			if (isFirstPage()) {
				fragment.mGiftcardGridList.setVisibility(View.GONE);
				fragment.mEmptyView.setVisibility(View.VISIBLE);
				fragment.mProgressBar.setVisibility(View.VISIBLE);
				fragment.mProgressText.setVisibility(View.VISIBLE);
				fragment.mRetryButton.setVisibility(View.GONE);
				fragment.mErrorIcon.setVisibility(View.GONE);
				fragment.mErrorText.setVisibility(View.GONE);
			} else {
				fragment.mAppendProgressBar.setVisibility(View.VISIBLE);
			}
		}
		
		@Override
		protected boolean onPostConnection() {
			// All three progress indicators are hidden whatever page was loading, and then the
			// superclass's return value is passed on.
			fragment.mProgressBar.setVisibility(View.GONE);
			fragment.mProgressText.setVisibility(View.GONE);
			fragment.mAppendProgressBar.setVisibility(View.GONE);
			return super.onPostConnection();
		}
	}
}
