/*
 * Binds one grid item's data to a tile with a title, a summary and an image. After inflation both
 * text views are looked up. Each bindItemInfo call lets the base class bind first, then fills in
 * or hides each text and passes the image URL to setImageUrl.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.payment.data.UnevenGridData.NormalGridItemInfo;
import com.xiaomi.payment.data.UnevenGridData.SingleGridItemInfo;
import com.xiaomi.payment.platform.R;

public class HomeGridCommonTwoOneView extends BaseHomeGridCommonView {
    private TextView mSummary;
    private TextView mTitle;

    public HomeGridCommonTwoOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindItemInfo(SingleGridItemInfo itemInfo) {
        super.bindItemInfo(itemInfo);
        String title = "";
        String summary = "";
        // Any item type other than 0 keeps these empty defaults, so both texts are hidden and an
        // empty URL goes to setImageUrl.
        String imageUrl = "";
        switch (itemInfo.mItemType) {
            case 0:
                // Item type 0 is treated as a NormalGridItemInfo, so the cast relies on that
                // pairing.
                NormalGridItemInfo normalGridItemInfo = (NormalGridItemInfo) itemInfo;
                title = normalGridItemInfo.mTitle;
                summary = normalGridItemInfo.mSummary;
                imageUrl = normalGridItemInfo.mImageUrl;
                break;
            default:
                break;
        }
        // The title and the summary are each hidden on their own when null or empty.
        if (TextUtils.isEmpty(title)) {
            this.mTitle.setVisibility(View.GONE);
        } else {
            this.mTitle.setText(title);
            this.mTitle.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(summary)) {
            this.mSummary.setVisibility(View.GONE);
        } else {
            this.mSummary.setText(summary);
            this.mSummary.setVisibility(View.VISIBLE);
        }
        setImageUrl(imageUrl);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.mTitle = (TextView) findViewById(R.id.title);
        // Both lookups must run before bindItemInfo, which reads these fields.
        this.mSummary = (TextView) findViewById(R.id.summary);
    }
}
