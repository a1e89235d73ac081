/*
 * Feeds an uneven home grid whose cells differ in size. Each cell's view type comes from its
 * SingleGridItemInfo: the item type marks banners, and the width and height counts choose among
 * common layouts. A static map turns a view type into a layout for newView. bindView then hands
 * the info and the shared click listener to either a common cell view or a banner view. The static
 * helper wraps raw infos into HomeGridItemData, which carries the cell size the grid uses.
 */
package com.xiaomi.payment.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.component.UnevenGrid;
import com.norlatix.common.data.ArrayAdapter;
import com.xiaomi.payment.data.UnevenGridData.BannerGridItemInfo;
import com.xiaomi.payment.data.UnevenGridData.SingleGridItemInfo;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.ui.component.BaseHomeGridCommonView;
import com.xiaomi.payment.ui.component.HomeBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * View types: 0 is a 1x1 item, 1 a 2x1 item, 2 any other size, 3 a banner.
 */
public class HomeGridAdapter extends ArrayAdapter<HomeGridAdapter.HomeGridItemData> {
    /**
     * View type to layout resource. Its size, 4, is the view type count, so a new type needs an
     * entry here.
     */
    private static HashMap<Integer, Integer> sViewTypeLayoutMap = new HashMap<Integer, Integer>();
    private Context mContext;

    private GridItemClickListener mItemClickListner;

    static {
        sViewTypeLayoutMap.put(Integer.valueOf(0), R.layout.mibi_home_grid_common_item_one_one);
        sViewTypeLayoutMap.put(Integer.valueOf(1), R.layout.mibi_home_grid_common_item_two_one);
        // types 1 and 2 share a layout
        sViewTypeLayoutMap.put(Integer.valueOf(2), R.layout.mibi_home_grid_common_item_two_one);
        sViewTypeLayoutMap.put(Integer.valueOf(3), R.layout.mibi_home_grid_banner_item);
    }

    public HomeGridAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Returns null, not an empty list, for null or empty input, and skips null infos. Example: [a,
     * null, b] gives two items.
     */
    public static ArrayList<HomeGridItemData> getGridItemDataByGridItemInfo(
            ArrayList<SingleGridItemInfo> data) {
        ArrayList<HomeGridItemData> retData = null;
        if (data != null && !data.isEmpty()) {
            retData = new ArrayList<HomeGridItemData>();
            Iterator<SingleGridItemInfo> iter = data.iterator();
            while (iter.hasNext()) {
                SingleGridItemInfo info = iter.next();
                if (info != null) {
                    HomeGridItemData tmpData = new HomeGridItemData();
                    tmpData.parseFromGrdiItemInfo(info);
                    retData.add(tmpData);
                }
            }
        }
        return retData;
    }

    /**
     * Item type 1 means a banner whatever its size. Otherwise 1x1 gives 0, 2x1 gives 1, and any
     * other size, for example 2x2, gives 2.
     */
    private int getViewTypeByGridType(SingleGridItemInfo info) {
        int viewType;
        int itemType = info.mItemType;
        if (itemType == 1) {
            // banner item
            viewType = 3;
        } else {
            int widthCount = info.mWidthCount;
            int heightCount = info.mHeightCount;
            if (widthCount == 1 && heightCount == 1) {
                viewType = 0;
            } else if (widthCount == 2 && heightCount == 1) {
                viewType = 1;
            } else {
                viewType = 2;
            }
        }
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        // Derived from the layout map, so it always covers every type the map knows.
        return sViewTypeLayoutMap.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is recomputed from the item's info on each call; nothing is cached.
        HomeGridItemData item = getItem(position);
        SingleGridItemInfo info = item.mInfo;
        return getViewTypeByGridType(info);
    }

    @Override
    public View newView(Context context, int position, HomeGridItemData data, ViewGroup parent) {
        int viewType = getViewTypeByGridType(data.mInfo);
        // Every type from getViewTypeByGridType has a map entry, so the lookup never yields null.
        return LayoutInflater.from(mContext).inflate(sViewTypeLayoutMap.get(viewType).intValue(),
                parent, false);
    }

    @Override
    public void bindView(View view, int position, HomeGridItemData data) {
        SingleGridItemInfo itemInfo = data.mInfo;
        int viewType = getViewTypeByGridType(itemInfo);
        // Types 0 to 2 all use BaseHomeGridCommonView, and type 3 uses the banner view; the casts
        // rely on the layouts from sViewTypeLayoutMap.
        switch (viewType) {
        case 0:
        case 1:
        case 2:
            BaseHomeGridCommonView commonView = (BaseHomeGridCommonView) view;
            commonView.bindItemInfo(itemInfo);
            commonView.setOnGridItemClickListener(mItemClickListner);
            break;
        case 3:
            HomeBannerView bannerView = (HomeBannerView) view;
            bannerView.setOnBannerViewClickListener(mItemClickListner);
            // A banner's info must be a BannerGridItemInfo, otherwise this cast throws
            // ClassCastException.
            BannerGridItemInfo bannnerItemInfo = (BannerGridItemInfo) itemInfo;
            bannerView.bindBannerInfo(bannnerItemInfo.mInfos);
            break;
        default:
            break;
        }
    }

    public void setOnGridItemClickListener(GridItemClickListener listener) {
        // Applied when views are bound, so views already on screen keep their old listener until
        // they are rebound.
        mItemClickListner = listener;
    }

    /**
     * Pairs a grid info with the widthCount and heightCount fields inherited from
     * UnevenGrid.GridItemData.
     */
    public static class HomeGridItemData extends UnevenGrid.GridItemData {

        public SingleGridItemInfo mInfo;

        /**
         * Copies the size onto the inherited fields; info must not be null.
         */
        public void parseFromGrdiItemInfo(SingleGridItemInfo info) {

            mInfo = info;
            widthCount = info.mWidthCount;
            heightCount = info.mHeightCount;
        }
    }

    /**
     * One listener serves both the common cells and the banner view, receiving the clicked item's
     * info.
     */
    public interface GridItemClickListener {
        void onGridItemClick(SingleGridItemInfo info);
    }
}
