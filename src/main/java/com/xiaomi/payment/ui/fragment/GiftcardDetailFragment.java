/*
 * Shows the details of one gift card passed in the arguments. handleArguments must supply mData
 * and doInflateView must bind the views before doActivityCreated fills them in. The balances go
 * through getSimplePrice, and the expiry time is formatted with the mibi_format_date pattern. The
 * balance and unit styling reflect the card's state. An optional button launches the card's app
 * when that app is installed.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.GiftcardTask.Result.GiftcardItem;

import java.util.Calendar;

public class GiftcardDetailFragment extends BaseFragment {
    
    private TextView mAvailableBalanceText;
    private TextView mUnitText;
    private TextView mAmountText;
    
    private TextView mActivityText;
    private TextView mExpiredTimeText;
    
    private Button mPackageButton;

    private GiftcardItem mData;

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        
        setTitle(R.string.mibi_detail_giftcard_title);
        String giftcardPrice = Utils.getSimplePrice(mData.mGiftcardAvailableBalance);
        mAvailableBalanceText.setText(giftcardPrice);
        String giftcardTotalBalance = Utils.getSimplePrice(mData.mGiftcardTotalBalance);
        mAmountText.setText(giftcardTotalBalance);
        mActivityText.setText(mData.mActivityDesc);
        
        Resources resources = getResources();
        
        Calendar expiredTime = Calendar.getInstance();
        // mExpiredTime is taken as epoch milliseconds.
        expiredTime.setTimeInMillis(mData.mExpiredTime);
        mExpiredTimeText.setText(DateFormat.format(getString(R.string.mibi_format_date), expiredTime).toString());
        
        // The state checks run in priority order: expired or zero balance, then frozen, then
        // available. A card that is both frozen and empty therefore shows the expired styling,
        // since the first branch wins.
        if (mData.mIsExpired || mData.mGiftcardAvailableBalance == 0) {
            mAvailableBalanceText.setTextColor(resources.getColor(R.color.mibi_text_color_giftcard_item_expired));
            mUnitText.setText(R.string.mibi_giftcard_denom);
            mUnitText.setTextColor(resources.getColor(R.color.mibi_text_color_giftcard_item_expired));
        } else if (mData.mIsFrozen) {
            mAvailableBalanceText.setTextColor(resources.getColor(R.color.mibi_text_color_giftcard_item_frozen));
            mUnitText.setText(R.string.mibi_giftcard_denom_frozen);
            mUnitText.setTextColor(resources.getColor(R.color.mibi_text_color_giftcard_item_frozen));
        } else {
            mAvailableBalanceText.setTextColor(resources.getColor(R.color.mibi_text_color_giftcard_item_available));
            mUnitText.setText(R.string.mibi_giftcard_denom_available);
            // In the available state, the unit text uses the separate unit color rather than the
            // balance's available color.
            mUnitText.setTextColor(resources.getColor(R.color.mibi_text_color_giftcard_item_unit));
        }
        
        // The button is set up only when all three hold: a package name is present, that app is
        // installed, and an app title exists. Otherwise its visibility and click handling are left
        // as the layout defines them.
        if(!TextUtils.isEmpty(mData.mPackageName)) {
            // Copied to a final local so the click listener captures the name as it was at setup.
            final String packageName = mData.mPackageName;
            if(Utils.isAppExists(getActivity(), packageName)
                    && !TextUtils.isEmpty(mData.mAppTitle)) {
                mPackageButton.setText(mData.mAppTitle);
                mPackageButton.setVisibility(View.VISIBLE);
                mPackageButton.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        // The launch result is not used. A click on an app that is no longer
                        // installed just returns without feedback here.
                        Utils.launchApp(getActivity(), packageName);
                    }
                });
            }
        }
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View contentView = inflater.inflate(
                R.layout.mibi_giftcard_detail, container, false);
        
        mAvailableBalanceText = (TextView) contentView.findViewById(R.id.available);
        mUnitText = (TextView) contentView.findViewById(R.id.unit);
        // Makes the unit label render bold through its paint, whatever its typeface.
        mUnitText.getPaint().setFakeBoldText(true);
        mAmountText = (TextView) contentView.findViewById(R.id.total_amount_value);
        
        mActivityText = (TextView) contentView.findViewById(R.id.activity_value);
        mExpiredTimeText = (TextView) contentView.findViewById(R.id.expired_time_value);
        mPackageButton = (Button) contentView.findViewById(R.id.button_package);
        return contentView;
    }

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        // Precondition: the arguments must carry a GiftcardItem under this key. doActivityCreated
        // reads mData without a null check.
        mData = (GiftcardItem)args.getSerializable("payment_detail_giftcard");
    }

}
