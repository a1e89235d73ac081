/*
 * Binds one grid item's data to a tile that shows a title and an image. After inflation the title
 * view is looked up once, and each bindItemInfo call lets the base class bind first, then fills in
 * the title and passes the image URL to setImageUrl.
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

public class HomeGridCommonOneOneView extends BaseHomeGridCommonView {
    private TextView mTitle;

    public HomeGridCommonOneOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindItemInfo(SingleGridItemInfo itemInfo) {
        super.bindItemInfo(itemInfo);
        // Any item type other than 0 keeps these empty defaults, so the title is hidden and an
        // empty URL goes to setImageUrl.
        String title = "";
        String imageUrl = "";
        switch (itemInfo.mItemType) {
            case 0:
                NormalGridItemInfo normalGridItemInfo = (NormalGridItemInfo) itemInfo;
                title = normalGridItemInfo.mTitle;
                imageUrl = normalGridItemInfo.mImageUrl;
                break;
            default:
                break;
        }
        // A null or empty title is hidden and takes no space.
        if (TextUtils.isEmpty(title)) {
            this.mTitle.setVisibility(View.GONE);
        } else {
            this.mTitle.setText(title);
            this.mTitle.setVisibility(View.VISIBLE);
        }
        setImageUrl(imageUrl);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // bindItemInfo uses this view, so it must only be called after inflation has finished.
        this.mTitle = (TextView) findViewById(R.id.title);
    }
}
