/*
 * Shows an order's goods price and money denomination, both taken from the fragment arguments,
 * above a confirm button. handleArguments reads the charge order id and both prices.
 * handleOnActivityCreated formats the prices into the two text views, and gotoQueryProgress passes
 * the stored prices to the base class's progress query.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlatix.common.component.ProgressButton;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;

public class MessageOrderPayFragment extends BaseRechargeMethodFragment {

	/**
	 * The empty default is overwritten in handleArguments; Bundle.getString gives null when the
	 * key is absent.
	 */
	protected String mChargeOrderId = "";
	
	protected Long mGoodsPriceInMoney;
	protected Long mGoodsPriceInMibi;
	
	protected TextView mGoodsInfo;
	protected TextView mDenom;
	
	protected ProgressButton mButtonConfirm;
	
	@Override
	public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View content = inflater.inflate(R.layout.mibi_msg_order_info, container, false);
		mGoodsInfo = (TextView) content.findViewById(R.id.goods_info);
		mDenom = (TextView) content.findViewById(R.id.denom);
		mButtonConfirm = (ProgressButton) content.findViewById(R.id.button_confirm);
		return content;
	}
	
	/**
	 * Passes the mibi price first and the money price second, the same order NorlatixFragment uses
	 * for this base method.
	 */
	protected void gotoQueryProgress() {
		gotoQueryProgress(mGoodsPriceInMibi, mGoodsPriceInMoney);
	}
	
	@Override
	protected void handleArguments(Bundle arguments) {
		super.handleArguments(arguments);
		mChargeOrderId = arguments.getString("chargeOrderId");
		// Bundle.getLong gives 0 for a missing key, so an absent price is shown as zero rather
		// than failing.
		mGoodsPriceInMoney = arguments.getLong("payment_denomination_money");
		mGoodsPriceInMibi = arguments.getLong("payment_denomination_mibi");
	}
	
	@Override
	protected void handleOnActivityCreated(Bundle savedInstanceState) {
		super.handleOnActivityCreated(savedInstanceState);
		mGoodsInfo.setText(getResources().getString(R.string.mibi_msg_telecom_order_goods,
				Utils.getSimplePrice(mGoodsPriceInMibi)));
		mDenom.setText(getResources().getString(R.string.mibi_msg_telecom_order_denom, 
				Utils.getSimplePrice(mGoodsPriceInMoney)));
	}
}
