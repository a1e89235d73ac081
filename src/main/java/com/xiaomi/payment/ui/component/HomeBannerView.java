/*
 * The two overrides cast the banner's untyped items to grid item types. One reads an item's image
 * url; the other passes a tapped item to the listener, or drops the tap when no listener is set.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.xiaomi.payment.data.UnevenGridData;
import com.xiaomi.payment.ui.adapter.HomeGridAdapter;

/**
 * A banner cell of the business grid: its items' images, a tap opening the item.
 */
public class HomeBannerView extends CommonBannerView {
    private HomeGridAdapter.GridItemClickListener mListener;

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBannerViewClickListener(HomeGridAdapter.GridItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onBannerItemClick(View view, Object item) {
        if (mListener != null) {
            mListener.onGridItemClick((UnevenGridData.SingleGridItemInfo) item);
        }
    }

    @Override
    protected String getBannerItemImageUrl(Object item) {
        // A banner item that is not a NormalGridItemInfo throws ClassCastException here.
        return ((UnevenGridData.NormalGridItemInfo) item).mImageUrl;
    }
}
