/*
 * Shows one bill record from the arguments as either a recharge detail or a consumption detail.
 * handleArguments reads the serialized item and picks the type; doActivityCreated then sets the
 * screen title, the field labels and the field values for that type. Both detail setters write
 * into views that doInflateView looks up, so it must run first. The two kinds share one layout and
 * differ in labels, order-number colour, what fills the name field and how the amount is shown.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.component.FormattableEditText;
import com.norlatix.common.data.FormatterUtils;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.BillRecordTask;

import java.util.Calendar;

public class RecordDetailFragment extends BaseFragment{
    private TextView mTitle;
    private TextView mFirstAccountTitle;
    private FormattableEditText mOrderNoEdit;
    private TextView mFirstAccountValue;
    private TextView mSecondAccountValue;
    private TextView mNameTitle;
    private TextView mNameValue;
    private TextView mMibiTitle;
    private TextView mMibiFeeWithGiftcard;
    private TextView mTimeTitle;
    private TextView mTimeValue;

    /**
     * Read from the "bill_item" argument; handleArguments dereferences it, so that argument must
     * be present.
     */
    private BillRecordTask.Result.BillRecordItem mItemDetailData;
    private RECORD_DETAIL_TYPE mType;

    private enum RECORD_DETAIL_TYPE {
        recharge, trade;

        /**
         * A null or empty string, and any value other than BillRecordTask.Result.RECHARGE ignoring
         * case, gives trade, so recharge is the only special case.
         */
        public static RECORD_DETAIL_TYPE fromString(String value) {
            if(TextUtils.isEmpty(value)) {
                return trade;
            }

            if(BillRecordTask.Result.RECHARGE.equalsIgnoreCase(value)) {
                return recharge;
            } else {
                return trade;
            }
        }
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);

        // fromString never returns null, so mType is null only if handleArguments has not set it,
        // and then no field is filled.
        if (mType != null) {
            if (mType == RECORD_DETAIL_TYPE.recharge) {
                //充值明细
                setTitle(R.string.mibi_detail_recharge_title);
                // Labels are set before values; the two steps touch different views, so either
                // order gives the same screen.
                setRechargeDetailRes();
                setRechargeDetail();
            } else if (mType == RECORD_DETAIL_TYPE.trade) {
                //消费明细
                setTitle(R.string.mibi_detail_consume_title);
                setTradeDetailRes();
                setTradeDetail();
            }
        }
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View v = inflater.inflate(R.layout.mibi_bill_detail, container, false);

	    mTitle = (TextView) v.findViewById(R.id.title);
	    // Bold is faked through the text paint rather than through a typeface.
	    mTitle.getPaint().setFakeBoldText(true);

	    mOrderNoEdit = (FormattableEditText) v.findViewById(R.id.orderNo);
	    mOrderNoEdit.getPaint().setFakeBoldText(true);
	    // The order number field is given the TYPE_NORMAL formatter.
	    mOrderNoEdit.setFormatType(FormatterUtils.FormatterType.TYPE_NORMAL);

	    mFirstAccountTitle = (TextView) v.findViewById(R.id.account_1_title);
	    mFirstAccountValue = (TextView) v.findViewById(R.id.account_1_value);
	    mSecondAccountValue = (TextView) v.findViewById(R.id.account_2_value);
	    mNameTitle = (TextView) v.findViewById(R.id.name_title);
	    mNameValue = (TextView) v.findViewById(R.id.name_value);
	    mMibiTitle = (TextView) v.findViewById(R.id.mibi_title);
	    mMibiFeeWithGiftcard = (TextView) v.findViewById(R.id.mibi_value);
	    mTimeTitle = (TextView) v.findViewById(R.id.time_title);
	    mTimeValue = (TextView) v.findViewById(R.id.time_value);

	    return v;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);

        mItemDetailData = (BillRecordTask.Result.BillRecordItem) arguments.getSerializable("bill_item");
        // Keeps the type from the item's own record type field, so a missing field shows the trade
        // layout.
        mType = RECORD_DETAIL_TYPE.fromString(mItemDetailData.mBillRecordType);
    }

    private void setRechargeDetail() {
        mOrderNoEdit.setText(mItemDetailData.mBillId);
        mFirstAccountValue.setText(mItemDetailData.mBenefitID);
        mSecondAccountValue.setText(mItemDetailData.mPayUserID);
        mNameValue.setText(mItemDetailData.mChargeType);
        // The recharge amount is formatted from mBillFee through Utils.getFullPrice into the fee
        // string, unlike the trade view, which shows its text as given.
        mMibiFeeWithGiftcard.setText(getString(R.string.mibi_fee, Utils.getFullPrice(mItemDetailData.mBillFee)).toString());
        Calendar cal = Calendar.getInstance();
        // mBillTime is read as epoch milliseconds and shown with the time pattern from resources.
        cal.setTimeInMillis(mItemDetailData.mBillTime);
        mTimeValue.setText(DateFormat.format(getString(R.string.mibi_format_time), cal).toString());
    }

    private void setRechargeDetailRes() {
        mTitle.setText(R.string.mibi_detail_recharge_order);
        // The order-number colour is the only style that differs between recharge and trade.
        mOrderNoEdit.setTextColor(getResources().getColor(R.color.mibi_text_color_record_detail_recharge_order));
        mFirstAccountTitle.setText(R.string.mibi_detail_recharge_account);
        mNameTitle.setText(R.string.mibi_detail_recharge_method);
        mMibiTitle.setText(R.string.mibi_detail_recharge_amount);
        mTimeTitle.setText(R.string.mibi_detail_recharge_time);
    }

    private void setTradeDetail() {
        mOrderNoEdit.setText(mItemDetailData.mBillId);
        mFirstAccountValue.setText(mItemDetailData.mBenefitID);
        mSecondAccountValue.setText(mItemDetailData.mPayUserID);
        // Trade shows the record description where recharge shows the charge type.
        mNameValue.setText(mItemDetailData.mBillRecordDesc);
        //直接显示数值
        mMibiFeeWithGiftcard.setText(mItemDetailData.mConsumeDetail);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(mItemDetailData.mBillTime);
        mTimeValue.setText(DateFormat.format(getString(R.string.mibi_format_time), cal).toString());
    }

    private void setTradeDetailRes() {
        mTitle.setText(R.string.mibi_detail_consume_order);
        // Same labels as the recharge setter but from the consume strings and colour.
        mOrderNoEdit.setTextColor(getResources().getColor(R.color.mibi_text_color_record_detail_consume_order));
        mFirstAccountTitle.setText(R.string.mibi_detail_consume_account);
        mNameTitle.setText(R.string.mibi_detail_consume_name);
        mMibiTitle.setText(R.string.mibi_detail_consume_amount);
        mTimeTitle.setText(R.string.mibi_detail_consume_time);
    }
}
