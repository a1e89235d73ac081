/*
 * Lays out denomination amounts in a fixed-column grid. Each cell is one of three types: a value,
 * an empty filler, or a single free-entry edit item. updateData rebuilds the parallel lists mData
 * and mTypeData, padding the last row. It reserves the final cell for the edit item when the grid
 * is editable. newView and bindView pick each cell's layout and binding from mTypeData, and
 * selection by value falls back to the edit item when no cell holds that amount.
 */
package com.xiaomi.payment.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.component.CommonGridViewItem;
import com.norlatix.common.data.CheckableArrayAdapter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.ui.component.DenominationEditText.OnDenominationEditChangedListener;
import com.xiaomi.payment.ui.component.DenominationGridViewEditItem;
import com.xiaomi.payment.ui.component.DenominationGridViewNormalItem;

import java.util.ArrayList;

/**
 * Item view types: 0 is a value item, 1 an empty cell, 2 the edit item.
 */
public class DenominationGridAdatper extends CheckableArrayAdapter<Long> {
    /**
     * Must match the three type codes kept in mTypeData, because the list recycles views by type.
     */
    private final int TYPE_COUNT = 3;

    /**
     * Read in updateData, so setEditable has to be called before updateData for the edit item to
     * appear.
     */
    private boolean mCanEdit;
    private boolean mUnitAlwaysVisible = false;
    /**
     * Column count from resources; updateData divides by it, so it must be non-zero.
     */
    private int mGridColums;
    private String mUnit;
    private OnDenominationEditChangedListener mEditItemTextListener;
    // store the fee amount in edit item.
    private long mEditItemDenomination;
    private LayoutInflater mInflater;
    /**
     * Raw amounts without padding. A load-more update appends to it; any other update replaces it.
     */
    private ArrayList<Long> mOriginData;
    /**
     * Cell types kept index-for-index with mData.
     */
    private ArrayList<Integer> mTypeData;

    public DenominationGridAdatper(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        mCanEdit = false;
        mGridColums = context.getResources().getInteger(R.integer.mibi_num_grid_columns);
    }

    private int getEditItemPosition() {
        // Returns -1 when the grid has no edit item.
        return mTypeData.indexOf(2);
    }

    public void setEditItemDenomination(long denomination) {
        if (mCanEdit) {
            this.mEditItemDenomination = denomination;
        } else {
            // When the grid is not editable, any amount given is dropped and stored as 0.
            this.mEditItemDenomination = 0;
        }
    }

    public void setEditable(boolean canEdit) {
        mCanEdit = canEdit;
    }

    @Override
    public void updateData(ArrayList<Long> data) {
        updateData(data, false);
    }

    /**
     * Pads the data with empty cells to fill the last row; when editable,
     * the last cell becomes the edit item.
     */
    @Override
    public void updateData(ArrayList<Long> data, boolean loadMore) {
        // A null list leaves the current cells and selection untouched.
        if (data != null) {
            if (mOriginData == null) {
                mOriginData = new ArrayList<Long>();
            } else if (!loadMore) {
                mOriginData.clear();
            }
            mOriginData.addAll(data);

            if (mData == null) {
                mData = new ArrayList<Long>();
            } else {
                mData.clear();
            }

            if (mTypeData == null) {
                mTypeData = new ArrayList<Integer>();
            } else {
                mTypeData.clear();
            }

            for (int i = 0; i < mOriginData.size(); i++) {
                mData.add(mOriginData.get(i));
                mTypeData.add(0);
            }
            // Example: 5 values in 3 columns, not editable, gives padCount 2 and rows 1, so
            // totalCount is 6 and one empty cell is added. When editable, the edit item is counted
            // as one more cell, and the last added cell becomes the edit item.
            int cellCount = mOriginData.size() + (mCanEdit ? 1 : 0);
            int padCount = cellCount % mGridColums;
            int rows = cellCount / mGridColums;
            int totalCount;
            if(padCount == 0) {
                totalCount = cellCount;
            } else {
                totalCount = (rows + 1) * mGridColums;
            }
            // Example: 6 values, 3 columns, editable gives cellCount 7, rows 2, padCount 1 and
            // totalCount 9, so 3 filler cells are added. Because cellCount counts the edit item,
            // the last cell is always a filler, never a value.
            for(int i = 0; i < totalCount - mOriginData.size(); i++) {
                mData.add(0l);
                mTypeData.add(1);
            }
            if(mCanEdit) {
                mData.set(mData.size() - 1, 0l);
                mTypeData.set(mTypeData.size() - 1, 2);
            }

            // Rebuilding the cells shifts positions, so any earlier selection is cleared.
            clearSelection();
        }
    }

    @Override
    public void bindView(View view, int position, Long data, boolean selected) {
        // Filler cells (type 1) need no binding.
        int type = getItemViewType(position);
        if (type == 2) {
            DenominationGridViewEditItem item = (DenominationGridViewEditItem) view;
            item.setChecked(selected);
            item.setEditChangedListener(mEditItemTextListener);
        } else if (type == 0) {
            DenominationGridViewNormalItem normalItem = (DenominationGridViewNormalItem) view;
            normalItem.setDenomination(data);
            normalItem.setChecked(selected);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 0 || position >= mTypeData.size()) {
            // Out-of-range positions, including -1, count as filler cells, so callers can pass -1
            // safely.
            return 1;
        }
        return mTypeData.get(position);
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public View newView(Context context, int position, Long data, ViewGroup parent) {
        CommonGridViewItem view;
        int type = getItemViewType(position);
        if (type == 2) {
            view = (DenominationGridViewEditItem) mInflater.inflate(
                    R.layout.mibi_grid_item_edit, parent, false);
            DenominationGridViewEditItem item = (DenominationGridViewEditItem) view;
            item.setUnit(mUnit);
            item.setUnitAlwaysVisible(mUnitAlwaysVisible);
            // The edit item's amount is applied at inflation; bindView updates only its checked
            // state and listener.
            item.setDenomination(mEditItemDenomination);
        } else if (type == 0) {
            view = (DenominationGridViewNormalItem) mInflater.inflate(
                    R.layout.mibi_grid_item_normal, parent, false);
            DenominationGridViewNormalItem item = (DenominationGridViewNormalItem) view;
            item.setUnit(mUnit);
            item.setUnitAlwaysVisible(mUnitAlwaysVisible);
        } else {
            view = (CommonGridViewItem) mInflater.inflate(
                    R.layout.mibi_grid_item_empty, parent, false);
            // Filler cells are disabled so they cannot be picked.
            view.setEnabled(false);
        }
        return view;
    }

    @Override
    public void setItemSelected(Long data) {
        // If no cell holds the amount, the edit item is selected and the amount is stored in it.
        // With no edit item, position becomes -1, which setPositionSelected ignores.
        int position = indexOf(data);
        // select edit item
        if (-1 == position) {
            position = getEditItemPosition();
            setEditItemDenomination(data);
        }
        setPositionSelected(position);
    }

    @Override
    public void setPositionSelected(int position) {
        // Filler cells are never selectable. The edit item is selected by setting
        // mSelectedPosition directly and redrawing.
        int type = getItemViewType(position);
        if (type == 0) {
            super.setPositionSelected(position);
        } else if (type == 2) {
            mSelectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public void setUnit(String unit) {
        // Applied only to cells inflated after this call.
        mUnit = unit;
    }

    public void setUnitAlwaysVisible(boolean unitAlwaysVisible) {
        mUnitAlwaysVisible = unitAlwaysVisible;
    }

    public void setOnEditChangedListener(OnDenominationEditChangedListener l) {
        mEditItemTextListener = l;
    }
}
