/*
 * Creates a web payment order on the server with PaypalTask and then opens PaytoolWebFragment
 * through startRechargeFragment, passing the returned URL, the return path and both prices.
 * handleArguments rejects a missing or non-positive denomination. The task adapter is started only
 * when there is no saved state. doFragmentResult finishes this fragment once the web fragment
 * returns. showError also finishes it, so every error message string closes the screen.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.PaypalTask;

public class PaypalFragment extends BaseRechargeMethodFragment {

	long mDenominationMibi;

	class PaypalTaskAdapter extends BasePaymentTaskAdapter<PaypalTask.Result> {

		final PaypalFragment fragment;

		public PaypalTaskAdapter(PaypalFragment fragment, Context context,
				Session session, TaskManager taskManager) {
			super(context, taskManager, new PaypalTask(context, session));
			this.fragment = fragment;
		}

		@Override
		protected boolean onPostConnection() {
			fragment.dismissProgressDialog();
			return true;
		}

		@Override
		protected void onPreConnection() {
			// The progress text is built by formatting the paytool name string into the creating
			// message.
			String progressMessage = fragment.getString(
					R.string.mibi_progress_paytool_creating, fragment.getString(R.string.mibi_paytool_paypal));
			fragment.showProgressDialog(progressMessage, false);
		}

		private boolean startPaytool(final PaypalTask.Result result) {
			Bundle args = new Bundle();
			args.putString("url", result.mUrl);
			args.putString("returnUrlPath", result.mReturnUrlPath);
			args.putLong("payment_denomination_mibi", fragment.mDenominationMibi);
			args.putLong("payment_denomination_money", fragment.mibiToMoney(fragment.mDenominationMibi));
			// The payment_class entry names the fragment that startRechargeFragment opens for the
			// web page.
			args.putSerializable("payment_class", PaytoolWebFragment.class);
			// The finish-return flag is added only in the recharge-and-pay flow.
			if (fragment.isRechargeAndPay()) {
				args.putBoolean("payment_finish_return", true);
			}
			fragment.startRechargeFragment(args);
			return true;
		}

		@Override
		protected SortedParameter onPrepareParameters() {
			SortedParameter parameters = new SortedParameter();
			parameters.add("processId", fragment.mProcessId);
			parameters.add("chargeFee", fragment.mibiToMoney(fragment.mDenominationMibi));
			// Sends isApk as true with every order request.
			parameters.add("isApk", true);
			return parameters;
		}

		@Override
		protected void handleSuccess(PaypalTask.Result result) {
			boolean ok = startPaytool(result);
			// The notification is chosen by flow, as in the Norlatix path, and is shown right after
			// the web page is started.
			if (fragment.isRechargeAndPay()) {
				fragment.showPayNotification(fragment.mDenominationMibi);
			} else {
				fragment.showRechargeNotification(fragment.mDenominationMibi);
			}
			if (!ok) {
				fragment.showError(R.string.mibi_error_server_summary, 6);
			}
		}

		@Override
		protected void handleError(String message, int code,
				PaypalTask.Result result) {
			fragment.showError(message, code);
		}

		@Override
		protected void handleProcessExpiredErrorCode(String message,
				PaypalTask.Result result) {
			fragment.showProcessErrorDialog();
		}
	}

	@Override
	protected void handleArguments(Bundle arguments) {
		super.handleArguments(arguments);
		// A missing key reads as 0 and is rejected below.
		mDenominationMibi = arguments.getLong("payment_denomination_mibi");
		if (mDenominationMibi <= 0) {
			throw new IllegalArgumentException("mDenominationMibi should > 0");
		}
	}

	@Override
	protected void handleOnActivityCreated(Bundle savedInstanceState) {
		super.handleOnActivityCreated(savedInstanceState);

		// Skipped after a restore, so a recreated fragment does not create a second order.
		if (savedInstanceState == null) {
			new PaypalTaskAdapter(this, getActivity(), getSession(), getTaskManager()).start();
		}
	}
	
	@Override
	public void doFragmentResult(int requestCode, int resultCode,
			Bundle resultData) {
		super.doFragmentResult(requestCode, resultCode, resultData);
		// Any result from the started fragment closes this one, whatever the request or result
		// code.
		finish();
	}

	@Override
	protected void showError(String message, int code) {
		super.showError(message, code);
		finish();
	}
}
