/*
 * Creates a recharge order on the server with NorlatixTask and hands the returned order info to
 * the payment object from NorlatixFactory. handleArguments rejects a missing or non-positive
 * denomination. handleOnActivityCreated sets up the account provider and starts the task adapter
 * only on a fresh start. The adapter shows a progress dialog around the request and sends the
 * channel, process id and fee. On success it launches the payment and shows a pay or recharge
 * notification. doActivityResult turns the outcome for request code 424 into a progress query, a
 * finish or an error, and then releases the factory.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.sdk.NorlatixFactory;
import com.xiaomi.payment.norlatix.AccountProvider;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.NorlatixTask;

public class NorlatixFragment extends BaseRechargeMethodFragment {

	long mDenominationMibi;

	AccountProvider mAccountProvider;
	
	public class NorlatixTaskAdapter extends BasePaymentTaskAdapter<NorlatixTask.Result> {
		
		final NorlatixFragment fragment;

		public NorlatixTaskAdapter(NorlatixFragment fragment, Context context, Session session, TaskManager manager) {
			super(context, manager, new NorlatixTask(context, session));
			this.fragment = fragment;
		}
		
		@Override
		protected boolean onPostConnection() {
			fragment.dismissProgressDialog();
			return true;
		}
		
		@Override
		protected void onPreConnection() {
			fragment.showProgressDialog(fragment.getString(R.string.mibi_progress_norlatix_creating), false);
		}
		
		/**
		 * Passes the order info unchanged, with skipSuccess set to true in the extra arguments,
		 * and always returns true.
		 */
		protected boolean startNorlatix(final String orderInfo, final long denominationMibi) {
			Bundle args = new Bundle();
			args.putBoolean("skipSuccess", true);
			NorlatixFactory.get(fragment.getActivity(), fragment.mAccountProvider).pay(fragment, orderInfo, args);
			return true;
		}

		@Override
		protected void handleSuccess(final NorlatixTask.Result result) {
			// The launch result is ignored; the notification is chosen by flow right after the
			// launch.
			startNorlatix(result.mOrderInfo, fragment.mDenominationMibi);
			if (fragment.isRechargeAndPay()) {
				fragment.showPayNotification(fragment.mDenominationMibi);
			} else {
				fragment.showRechargeNotification(fragment.mDenominationMibi);
			}
		}
		
		@Override
		protected void handleError(String message, int code, NorlatixTask.Result result) {
			fragment.showError(message, code);
		}
		
		@Override
		protected void handleProcessExpiredErrorCode(String message, NorlatixTask.Result result) {
			fragment.showProcessErrorDialog();
		}
		
		@Override
		protected SortedParameter onPrepareParameters() {
			SortedParameter parameters = new SortedParameter();
			parameters.add("channel", fragment.getRechargeChannel());
			parameters.add("processId", fragment.mProcessId);
			// The fee is sent in money, converted from the mibi denomination by mibiToMoney.
			parameters.add("chargeFee", fragment.mibiToMoney(fragment.mDenominationMibi));
			return parameters;
		}
	}

	@Override
	public void doActivityResult(int requestCode, int resultCode, Intent data) {
		super.doActivityResult(requestCode, resultCode, data);
		if (requestCode == 424) {
			if (data != null) {
				// A missing code extra defaults to 2, so such a result finishes the fragment the
				// same way code 2 does. Code 0 starts the progress query that matches the flow.
				// Any other code, or null data, shows the error with code 11.
				int code = data.getIntExtra("code", 2);
				if (code == 0) {
					if (isRechargeAndPay()) {
						gotoQueryRechargeAndPayProgress(mDenominationMibi,
								mibiToMoney(mDenominationMibi));
					} else {
						gotoQueryProgress(mDenominationMibi, mibiToMoney(mDenominationMibi));
					}
				} else if (code == 2) {
					finish();
				} else {
					showError(R.string.mibi_norlatix_error, 11);
				}
			} else {
				showError(R.string.mibi_norlatix_error, 11);
			}
			// The factory is released after every result for this request code, whichever branch
			// ran.
			NorlatixFactory.release();
		}
	}

	@Override
	protected void handleArguments(Bundle arguments) {
		super.handleArguments(arguments);
		mDenominationMibi = arguments.getLong("payment_denomination_mibi");
		// A missing key also reads as 0 and so throws here.
		if (mDenominationMibi <= 0) {
			throw new IllegalArgumentException("mDenominationMibi should > 0");
		}
	}

	@Override
	protected void handleOnActivityCreated(Bundle savedInstanceState) {
		super.handleOnActivityCreated(savedInstanceState);
		mAccountProvider = new AccountProvider(getActivity());
		
		// The order is created only when there is no saved state, so a restored fragment does not
		// start a second request.
		if (savedInstanceState == null) {
			new NorlatixTaskAdapter(this, getActivity(), getSession(), getTaskManager()).start();
		}
	}
	
	@Override
	protected void showError(String message, int code) {
		// Any error delivered as a message string also closes the fragment.
		super.showError(message, code);
		finish();
	}
}
