/*
 * Renders one gift card cell in a grid. bind looks up the child views, and rebind fills them from
 * a GiftcardItem, choosing colors and wording from its expired, zero-balance and frozen flags.
 * bind must run before rebind, because rebind writes to the view fields that bind sets.
 */
package com.xiaomi.payment.ui.item;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.GiftcardTask.Result.GiftcardItem;

import java.util.Calendar;

public class GiftcardGridItem extends RelativeLayout {

    private TextView mAvailableBalance;

    private TextView mUnit;

    private TextView mActivityAndDenomination;
    
    private TextView mMarketGiftcardNameText;

    private TextView mExpiredTimeText;

    public GiftcardGridItem(Context context) {
        super(context);
    }

    public GiftcardGridItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only caches the child views of the inflated layout; the fields stay unset until this runs.
     */
    public void bind(GiftcardItem data) {
        mAvailableBalance = (TextView) findViewById(R.id.available);
        mActivityAndDenomination = (TextView) findViewById(R.id.activity_and_denomination);
        mUnit = (TextView) findViewById(R.id.unit);
        mMarketGiftcardNameText = (TextView) findViewById(R.id.market_giftcard_name);
        mExpiredTimeText = (TextView) findViewById(R.id.expired_time);
    }

    /**
     * Every branch sets the balance color, the unit text and color, the name color and the expiry
     * text, so a recycled cell keeps nothing from the item it showed before.
     */
    public void rebind(int position, GiftcardItem data) {
        String availableBalance = Utils.getSimplePrice(data.mGiftcardAvailableBalance);
        mAvailableBalance.setText(availableBalance);
        String totalBalance = Utils.getSimplePrice(data.mGiftcardTotalBalance);
        mActivityAndDenomination.setText(getContext().getString(
                R.string.mibi_giftcard_acitivity_and_denomination, data.mActivityDesc, totalBalance));
        mMarketGiftcardNameText.setText(data.mMarketGiftcardName);

        // mExpiredTime is read as epoch milliseconds and formatted with the mibi_format_date
        // pattern in every branch.
        Calendar expiredTime = Calendar.getInstance();
        expiredTime.setTimeInMillis(data.mExpiredTime);
        Resources res = getResources();
        // A card that is expired or has no balance left is drawn in the expired colors. Example: a
        // card with balance 0 that has not expired takes this branch but still shows the
        // will-expire text from the inner else.
        if (data.mIsExpired || data.mGiftcardAvailableBalance == 0) {
            mAvailableBalance
                    .setTextColor(res.getColor(R.color.mibi_text_color_giftcard_item_expired));
            mUnit.setText(R.string.mibi_giftcard_denom);
            mUnit.setTextColor(res.getColor(R.color.mibi_text_color_giftcard_item_expired));
            mMarketGiftcardNameText.setTextColor(res.getColor(R.color.mibi_text_color_giftcard_item_market_giftcard_expired));
            // Only a card that really expired gets the has-expired wording; a zero-balance card
            // keeps the will-expire wording.
            if (data.mIsExpired) {
                mExpiredTimeText.setText(getContext().getString(R.string.mibi_giftcard_has_expired,
                        DateFormat.format(res.getString(R.string.mibi_format_date), expiredTime).toString()));
            } else {
                mExpiredTimeText.setText(getContext().getString(R.string.mibi_giftcard_will_expire,
                        DateFormat.format(res.getString(R.string.mibi_format_date), expiredTime).toString()));
            }
        } else {
            mAvailableBalance
                    .setTextColor(res.getColor(R.color.mibi_text_color_giftcard_item_available));
            mUnit.setText(R.string.mibi_giftcard_denom_available);
            mUnit.setTextColor(res.getColor(R.color.mibi_text_color_giftcard_item_unit));
            mMarketGiftcardNameText.setTextColor(res.getColor(R.color.mibi_text_color_giftcard_item_market_giftcard_not_expired));
            mExpiredTimeText.setText(getContext().getString(R.string.mibi_giftcard_will_expire,
                    DateFormat.format(res.getString(R.string.mibi_format_date), expiredTime).toString()));
        }
        // This check runs after the expiry styling, so a frozen card replaces the balance, unit
        // and name styling chosen above but keeps the expiry text already set.
        if (data.mIsFrozen) {
            mAvailableBalance
                    .setTextColor(res.getColor(R.color.mibi_text_color_giftcard_item_frozen));
            mUnit.setText(R.string.mibi_giftcard_denom_frozen);
            mUnit.setTextColor(res.getColor(R.color.mibi_text_color_giftcard_item_frozen));
            mMarketGiftcardNameText.setTextColor(res.getColor(R.color.mibi_text_color_giftcard_item_market_giftcard_expired));
        }
    }
}
