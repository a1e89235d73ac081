/*
 * Menu list row that shows a title and an optional bubble image. It keeps its ItemData so a click
 * handler can read it back through getItemData. bind caches the two child views and must be called
 * before rebind.
 */
package com.xiaomi.payment.ui.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.payment.platform.R;

/**
 * An item of a menu list.
 */
public class MenuListItem extends LinearLayout {
    private TextView mTitleView;
    private ImageView mBubbleView;
    private ItemData mItemData;

    /**
     * UI data of {@link MenuListItem}.
     */
    public static class ItemData {
        public String mTitle;
        public boolean mShowBubble;
        public String mTag;
    }

    public MenuListItem(Context context) {
        super(context);
    }

    public MenuListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind() {
        mTitleView = (TextView) findViewById(R.id.title);
        mBubbleView = (ImageView) findViewById(R.id.bubble_image);
    }

    public ItemData getItemData() {
        return mItemData;
    }

    /**
     * Unlike setItemData, this also updates the views. A hidden bubble uses GONE rather than
     * INVISIBLE, so it takes no space in the row.
     */
    public void rebind(ItemData data) {
        mItemData = data;
        mTitleView.setText(data.mTitle);
        mBubbleView.setVisibility(data.mShowBubble ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the data without touching the title or bubble views.
     */
    public void setItemData(ItemData data) {
        mItemData = data;
    }
}
