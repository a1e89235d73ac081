/*
 * A grid cell that shows an image for its bound item and reports taps on the whole cell. The item
 * and the listener are set apart, by bindItemInfo and setOnGridItemClickListener. A tap passes
 * whatever item is bound at that moment, which is null if none was bound yet.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norlatix.common.data.Image;
import com.xiaomi.payment.data.UnevenGridData.SingleGridItemInfo;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.ui.adapter.HomeGridAdapter;

/**
 * A cell of the home page's business grid: its image (R.id.image) and a tap that hands the bound
 * item to the grid's listener. Subclasses bind the texts.
 */
public class BaseHomeGridCommonView extends LinearLayout {
    private SingleGridItemInfo mItemInfo;
    private ImageView mImage;
    private HomeGridAdapter.GridItemClickListener mListener;

    public BaseHomeGridCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The click handler reads mListener and mItemInfo at tap time, so replacing either later
        // needs no new registration.
        setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onGridItemClick(mItemInfo);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // mImage is only set once inflation finishes, so setImageUrl must not run before then.
        mImage = (ImageView) findViewById(R.id.image);
    }

    public void bindItemInfo(SingleGridItemInfo itemInfo) {
        mItemInfo = itemInfo;
    }

    protected void setImageUrl(String url) {
        // The default is set first. An empty url then leaves it showing, and a new url replaces
        // any earlier picture with the default until its load finishes.
        mImage.setImageResource(R.drawable.mibi_guide_default);
        if (!TextUtils.isEmpty(url)) {
            Image.get(url).load(mImage, getResources().getDrawable(R.drawable.mibi_guide_default));
        }
    }

    public void setOnGridItemClickListener(HomeGridAdapter.GridItemClickListener listener) {
        mListener = listener;
    }
}
