/*
 * A banner whose items are discount entries. Both overrides cast the untyped item to
 * DiscountsItemData: one reads its image url, and the other passes a tap to the listener.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.xiaomi.payment.task.HomePageGridTask;

/**
 * The discounts banner of the Mibi center's home page.
 */
public class HomeDiscountsView extends CommonBannerView {
    private DiscountItemClickListener mListener;

    public HomeDiscountsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDiscountViewClickListener(DiscountItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onBannerItemClick(View view, Object item) {
        if (mListener != null) {
            // With no listener set, a tap is dropped. An item of any other type throws
            // ClassCastException in either override.
            mListener.onItemClick((HomePageGridTask.Result.DiscountsItemData) item);
        }
    }

    @Override
    protected String getBannerItemImageUrl(Object item) {
        return ((HomePageGridTask.Result.DiscountsItemData) item).mImageUrl;
    }

    public interface DiscountItemClickListener {
        void onItemClick(HomePageGridTask.Result.DiscountsItemData data);
    }
}
