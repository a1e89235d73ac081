/*
 * Shows one guide entry in a grid cell as an image, a title and a summary. The constructor
 * prepares the thumbnail format and the default icon from resources, and bind caches the child
 * views. rebind, which needs bind to have run, stores the GuideItemType for getGuideItemType and
 * fills the views.
 */
package com.xiaomi.payment.ui.item;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlatix.common.data.Image;
import com.norlatix.common.data.Image.ThumbnailFormat;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.HomePageGridTask.Result.GuideItemType;

public class GuideGridItem extends LinearLayout {

    private ImageView mImageView;

    private TextView mTitleText;

    private TextView mSummeryText;

    private GuideItemType mItemData;

    private ThumbnailFormat mFormat;

    private Drawable mDefaultIcon;

    public GuideGridItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIconFormat();
    }

    /**
     * Builds the thumbnail format from the mibi_guide_grid_item_image_width dimension, read in
     * pixels.
     */
    private void initIconFormat() {
        Resources res = getResources();
        mFormat = ThumbnailFormat.getMaxWidthThumnail(
                res.getDimensionPixelSize(R.dimen.mibi_guide_grid_item_image_width),
                2);
        mDefaultIcon = res.getDrawable(R.drawable.mibi_guide_default);
    }

    public void bind() {
        mImageView = (ImageView) findViewById(R.id.image);
        mTitleText = (TextView) findViewById(R.id.title);
        mSummeryText = (TextView) findViewById(R.id.summary);
    }
    
    public GuideItemType getGuideItemType() {
        return mItemData;
    }

    public void rebind(GuideItemType data) {
        mItemData = data;
        mTitleText.setText(data.mTitle);
        mSummeryText.setText(data.mSummary);
        // A null or empty URL shows the default icon directly. Otherwise the image is loaded from
        // the URL, and mDefaultIcon is passed to load along with the target view.
        if (TextUtils.isEmpty(mItemData.mImageUrl)) {
            mImageView.setImageDrawable(mDefaultIcon);
        } else {
            Image.getIconImage(data.mImageUrl, mFormat).load(mImageView, mDefaultIcon);
        }
    }
}
