/*
 * Shows guide entries in a grid of GuideGridItem views. Each view is bound once when inflated and
 * rebound with its entry's type on each display.
 */
package com.xiaomi.payment.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.data.ArrayAdapter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.HomePageGridTask.Result.GuideItemType;
import com.xiaomi.payment.ui.item.GuideGridItem;

public class GuideInfoGridAdapter extends ArrayAdapter<GuideItemType> {

    public GuideInfoGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View newView(Context context, int position, GuideItemType data, ViewGroup parent) {
        // Inflates from the adapter's stored mContext, not the context passed in.
        GuideGridItem item = (GuideGridItem) LayoutInflater.from(mContext).inflate(
                R.layout.mibi_guide_grid_item, parent, false);
        item.bind();
        return item;
    }

    @Override
    public final void bindView(View view, int position, GuideItemType type) {
        // A null entry fails fast with its position.
        if (type == null) {
            throw new IllegalStateException("GuideItemData data is null at this position " + position);
        }

        GuideGridItem item = (GuideGridItem) view;
        item.rebind(type);
    }
}
