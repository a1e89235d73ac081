/*
 * Grid cell that presents one RechargeType as an icon, a label and an optional sub label. The
 * constructor builds the thumbnail format and the default icon from resources, and bind caches the
 * child views. rebind fills the views and keeps the RechargeType for getRechargeType, so bind must
 * run first.
 */
package com.xiaomi.payment.ui.item;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlatix.common.data.Image;
import com.norlatix.common.data.Image.ThumbnailFormat;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.RechargeType;

/**
 * Displays a recharge type.
 */
public class RechargeGridItem extends LinearLayout {

    private ImageView mIconView;

    private TextView mLabel;

    private TextView mSubLabel;

    private RechargeType mItemData;

    private ThumbnailFormat mFormat;

    private Drawable mDefaultIcon;

    public RechargeGridItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIconFormat();
    }

    /**
     * The thumbnail width comes from the mibi_recharge_grid_item_icon_width dimension, read in
     * pixels.
     */
    private void initIconFormat() {
        Resources res = getResources();
        mFormat = ThumbnailFormat.getMaxWidthThumnail(
                res.getDimensionPixelSize(R.dimen.mibi_recharge_grid_item_icon_width),
                1);
        mDefaultIcon = res.getDrawable(R.drawable.mibi_ic_recharge_item_default);
    }

    public void bind() {
        mIconView = (ImageView) findViewById(R.id.icon);
        mLabel = (TextView) findViewById(R.id.label);
        mSubLabel = (TextView) findViewById(R.id.sub_label);
    }

    public RechargeType getRechargeType() {
        return mItemData;
    }

    /**
     * The sub label is made visible and filled only when a title hint exists. An empty hint hides
     * the sub label.
     */
    public void rebind(RechargeType data) {
        mItemData = data;
        mLabel.setText(data.mTitle);
        if (!TextUtils.isEmpty(data.mTitleHint)) {
            mSubLabel.setVisibility(View.VISIBLE);
            mSubLabel.setText(data.mTitleHint);
        } else {
            mSubLabel.setVisibility(View.GONE);
        }
        // The icon is chosen in order. A non-empty remote icon URL wins and is loaded with
        // mDefaultIcon passed to load. Without a URL, an mLocalIconRes other than -1 is used as a
        // drawable resource; otherwise the default icon is shown. Example: an empty mIcon with
        // mLocalIconRes of -1 shows mibi_ic_recharge_item_default.
        if (TextUtils.isEmpty(data.mIcon)) {
            if (data.mLocalIconRes != -1) {
                mIconView.setImageDrawable(getResources().getDrawable(data.mLocalIconRes));
            } else {
                mIconView.setImageDrawable(mDefaultIcon);
            }
        } else {
            Image.getIconImage(data.mIcon, mFormat).load(mIconView, mDefaultIcon);
        }

    }
}
