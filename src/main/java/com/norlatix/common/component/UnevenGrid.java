/*
 * Lays out adapter items on a grid of equal cells, where each item spans a number of columns and
 * rows taken from the GridItemData the adapter returns for it. Setting the adapter, a data change
 * or an orientation change runs calculateViewLayout. It moves the current children into a per-type
 * RecycleBin, asks the adapter for views that reuse those scraps, and gives each view a starting
 * cell through a first-fit search over free cells. That cell index (row * mNumColumns + column) is
 * kept per view in mGridItemPositions, which onMeasure and onLayout read to size each child to its
 * span and to place it. The cell pixel size comes from an exact width, from a setter, or from the
 * first child's measured size.
 */
package com.norlatix.common.component;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.R;
import com.norlatix.common.data.ArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * <p>
 * A UnevenGrid display grid items with various specifications. It calculates
 * position of each grid item and place them in 2D grid.
 * </p>
 * <p>
 * If there is no enough space to place an item, the item will be placed
 * in next blank space. UnevenGrid does not guarantee item is place exactly the index value
 * of adapter.
 * </p>
 */
public class UnevenGrid extends ViewGroup {

    /**
     * Span of one adapter item in cells; calculateViewLayout casts each adapter item to this type,
     * so getItem must return it. Two instances are equal when both spans match.
     */
    public static class GridItemData {
        public int widthCount;
        public int heightCount;

        @Override
        public boolean equals(Object anObject) {
            if (anObject != null && anObject instanceof GridItemData) {
                GridItemData another = (GridItemData) anObject;
                return widthCount == another.widthCount && heightCount == another.heightCount;
            } else {
                return false;
            }
        }
    }

    /**
     * Layout params. Save the grid size and the view type.
     */
    public static class LayoutParams extends MarginLayoutParams {

        /**
         * Span in cells after the clamping in addGridItem, read by onMeasure to size the child;
         * viewType picks the RecycleBin list the view returns to.
         */
        int widthCount;
        int heightCount;
        int viewType;

        /**
         * Used when the view had no params of its own.
         */
        public LayoutParams() {
            super(MATCH_PARENT, MATCH_PARENT);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /**
         * Copies the source params, or takes the default ones for a view that has none, and adds
         * span and view type; widthCount and heightCount must already be clamped to at least 1.
         */
        public static LayoutParams create(ViewGroup.LayoutParams source, int widthCount,
                int heightCount, int viewType) {
            LayoutParams layoutParams = source != null ? new LayoutParams(source) : new LayoutParams();
            layoutParams.widthCount = widthCount;
            layoutParams.heightCount = heightCount;
            layoutParams.viewType = viewType;
            return layoutParams;
        }
    }

    /**
     * Holds views removed during a rebuild, one list per adapter view type, so getView can reuse
     * them; setViewTypeCount must run before addScrapView, because the lists don't exist until
     * then.
     */
    static class RecycleBin {

        private ArrayList mScrapViews[] = null;
        private int mViewTypeCount;

        /**
         * The view type stored in the view's LayoutParams picks the list, so the view must have
         * been added through addGridItem.
         */
        public void addScrapView(View scrap) {
            LayoutParams lp = (LayoutParams) scrap.getLayoutParams();
            mScrapViews[lp.viewType].add(scrap);
        }

        public void clear() {
            for (int i = 0; i < mViewTypeCount; i++) {
                mScrapViews[i].clear();
            }
        }

        /**
         * Takes the most recently added scrap of that type, or returns null when the type is out
         * of range or its list is empty.
         */
        public View getScrapView(int viewType) {
            View result = null;
            if (viewType < mViewTypeCount) {
                final ArrayList scrapViews = mScrapViews[viewType];
                int length = scrapViews.size();
                if (length > 0) {
                    result = (View) scrapViews.remove(length - 1);
                }
            }
            return result;
        }

        /**
         * Counts below 1 become 1; the lists are rebuilt, dropping any held scraps, only when the
         * count actually changes.
         */
        public void setViewTypeCount(int viewTypeCount) {
            if (viewTypeCount < 1) {
                viewTypeCount = 1;
            }

            if (mViewTypeCount != viewTypeCount) {
                mViewTypeCount = viewTypeCount;
                ArrayList scrapViews[] = new ArrayList[viewTypeCount];
                for (int i = 0; i < viewTypeCount; i++) {
                    scrapViews[i] = new ArrayList<View>();
                }
                mScrapViews = scrapViews;
            }
        }
    }

    /**
     * DataSetObserver used to capture adapter data change events.
     */
    private class AdapterDataSetObserver extends DataSetObserver {

        final UnevenGrid grid;

        AdapterDataSetObserver(UnevenGrid grid) {
            this.grid = grid;
        }

        /**
         * A change and an invalidation both rebuild the whole grid from the adapter.
         */
        @Override
        public void onChanged() {
            super.onChanged();
            grid.calculateViewLayout();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            grid.calculateViewLayout();
        }
    }

    private int mGridWidthPixel;
    private int mGridHeightPixel;
    private int mHorizontalSpacing;
    private int mVerticalSpcing;
    // Two columns, as in a layout that gives none.
    private int mNumColumns = 2;
    /**
     * Row limit; 0 means unlimited, because isRowPlaceable checks it only when it is positive.
     */
    private int mNumRows;
    /**
     * First row that no item has reached yet; every cell of the rows above it is tracked in
     * mEmptyGrids when free.
     */
    private int mEmptyRow;

    // free grid cells inside the rows already in use
    private TreeSet mEmptyGrids;
    /**
     * Maps each child view to the cell index of its top-left corner.
     */
    private HashMap mGridItemPositions;
    private UnevenGrid.RecycleBin mRecycleBin = new UnevenGrid.RecycleBin();
    private ArrayAdapter mAdapter;
    private UnevenGrid.AdapterDataSetObserver mDataSetObserver;
    /**
     * Last orientation seen, so onConfigurationChanged rebuilds only when it differs.
     */
    private int mLastOrientation;

    public UnevenGrid(Context context) {
        super(context);
        initialize();
    }

    public UnevenGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeAttributes(context, attrs);
        initialize();
    }

    public UnevenGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeAttributes(context, attrs);
        initialize();
    }

    /**
     * Clamps the span to at least 1x1 and its width to at most the column count (the height isn't
     * capped), reserves cells, and only then attaches the view with new LayoutParams; returns
     * false, without adding the view, when nothing fits.
     */
    private boolean addGridItem(View view, int width, int height, int viewType) {
        if (width <= 0) {
            width = 1;
        }

        if (height <= 0) {
            height = 1;
        }

        if (width >= mNumColumns) {
            width = mNumColumns;
        }
        int position = computeAndPlace(width, height);
        boolean added = false;
        if (position >= 0) {
            added = true;
            mGridItemPositions.put(view, position);
            view.setLayoutParams(LayoutParams.create(view.getLayoutParams(), width, height,
                    viewType));
            addView(view);
        }
        return added;
    }

    /**
     * Rebuilds every cell position from the adapter. Current children go to the scrap bin before
     * they are removed so getView can reuse them.
     */
    final void calculateViewLayout() {
        // Scrapping must come before removeAllViews, because afterwards getChildAt no longer
        // reaches the children.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            mRecycleBin.addScrapView(view);
        }

        removeAllViews();

        mGridItemPositions.clear();
        mEmptyGrids.clear();
        mEmptyRow = 0;

        // A null adapter gives a count of 0, so the grid ends up empty.
        int count = mAdapter != null ? mAdapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            GridItemData itemData = (GridItemData) mAdapter.getItem(i);
            View scrapView = mRecycleBin.getScrapView(mAdapter.getItemViewType(i));
            // A null view skips that item without reserving any cells.
            View view = mAdapter.getView(i, scrapView, this);
            if (view != null && !addGridItem(view, itemData.widthCount, itemData.heightCount,
                    mAdapter.getItemViewType(i))) {
                // Stops at the first item that doesn't fit, which can happen only when a row limit
                // is set; later items are not shown.
                break;
            }
        }
        // Scraps that getView didn't reuse are dropped here.
        mRecycleBin.clear();
    }

    /**
     * First fit: free cells inside the used rows are tried in ascending order, then the first
     * column of the first unused row. With 2 columns, a 1x2 item lands at 0 and leaves {1,3} free.
     * A 2x1 item then fails at 1 and 3, since only one column remains from there, and goes to 4. A
     * following 1x1 item goes to 1. Returns -1 when neither choice fits.
     */
    private int computeAndPlace(int width, int height) {
        int index = -1;

        Iterator iterator = mEmptyGrids.iterator();
        int position;
        while (iterator.hasNext()) {
            position = (Integer) iterator.next();
            if (isPlaceable(position, width, height)) {
                index = position;
                break;
            }
        }

        if (index < 0) {
            position = mEmptyRow * mNumColumns;
            if (isRowPlaceable(position, height)) {
                index = position;
            }
        }

        if (index >= 0) {
            place(index, width, height);
        }
        return index;
    }

    private int getChildBottom(int position, int childHeight) {
        return getChildTop(position) + childHeight;
    }

    /**
     * Pixel offset of the cell's column, without padding; with 490-pixel cells and 20-pixel
     * spacing, position 3 in 2 columns is column 1, at left 510.
     */
    private int getChildLeft(int position) {
        return (position % mNumColumns) * (mHorizontalSpacing + mGridWidthPixel);
    }

    private int getChildRight(int position, int childWidth) {
        return getChildLeft(position) + childWidth;
    }

    /**
     * Same for the row: position 3 in 2 columns is row 1.
     */
    private int getChildTop(int position) {
        return (position / mNumColumns) * (mVerticalSpcing + mGridHeightPixel);
    }

    private void initialize() {
        mLastOrientation = getContext().getResources().getConfiguration().orientation;
        mGridItemPositions = new HashMap();
        mEmptyGrids = new TreeSet();
        mEmptyRow = 0;
        mGridWidthPixel = 0;
        mGridHeightPixel = 0;
    }

    /**
     * Reads the column count and both spacings from the view's attributes; the column count falls
     * back to 2 when absent.
     */
    private void initializeAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.Mibi_UnevenGrid, 0, 0);
        try {
            mNumRows = 0;
            mNumColumns = a.getInt(R.styleable.Mibi_UnevenGrid_android_numColumns, 2);
            mHorizontalSpacing = (int) a.getDimension(
                    R.styleable.Mibi_UnevenGrid_android_horizontalSpacing, 0);
            mVerticalSpcing = (int) a.getDimension(
                    R.styleable.Mibi_UnevenGrid_android_verticalSpacing, 0);
        } finally {
           a.recycle();
        }
    }

    /**
     * The first test rejects spans that would run past the right edge. Cells in rows at or past
     * mEmptyRow count as free, so an item starting in the last used row may reach into new rows;
     * cells in used rows must all be in mEmptyGrids.
     */
    private boolean isPlaceable(int position, int width, int height) {
        boolean placeable = false;
        if (mNumColumns - (position % mNumColumns) >= width) {
            placeable = true;
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    int cell = position + i * mNumColumns + j;
                    if (cell / mNumColumns >= mEmptyRow) {
                        break;
                    } else if (!mEmptyGrids.contains(cell)) {
                        placeable = false;
                        break;
                    }
                }
                if (!placeable) {
                    break;
                }
            }
        }
        return placeable;
    }

    /**
     * Only a positive mNumRows limits placement: with 4 rows and start row 3, one row is left, so
     * an item of height 2 fails.
     */
    private boolean isRowPlaceable(int position, int height) {
        boolean placeable = true;

        if (mNumRows > 0) {
            int availableRows = mNumRows - (position / mNumColumns);
            if (availableRows < height) {
                placeable = false;
            }
        }

        return placeable;
    }

    /**
     * Before reserving, every cell of the rows the item newly reaches is added as free, so
     * mEmptyGrids keeps covering all rows below mEmptyRow; then the item's own cells are removed.
     */
    private void place(int position, int width, int height) {
        // mark empty
        int lastRow = (position / mNumColumns) + height - 1;
        for (int i = mEmptyRow; i <= lastRow; i++) {
            for (int j = 0; j < mNumColumns; j++) {
                mEmptyGrids.add(i * mNumColumns + j);
            }
        }
        // An item placed inside the used rows may end above mEmptyRow, and must not move it back.
        if (mEmptyRow <= lastRow) {
            mEmptyRow = lastRow + 1;
        }

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                mEmptyGrids.remove(position + i * mNumColumns + j);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only an orientation change rebuilds; other configuration changes keep the current
        // placement.
        if (newConfig.orientation != mLastOrientation) {
            calculateViewLayout();
        }

        mLastOrientation = newConfig.orientation;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Every child was added through addGridItem, so it has an entry here; the unboxing
            // would fail otherwise.
            int position = (Integer) mGridItemPositions.get(child);

            // Uses the size set in onMeasure, so the child fills its span from the cell origin
            // shifted by the padding.
            int left = getPaddingLeft() + getChildLeft(position);
            int top = getPaddingTop() + getChildTop(position);
            int right = getPaddingLeft() + getChildRight(position, childWidth);
            int bottom = getPaddingTop() + getChildBottom(position, childHeight);
            child.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int count = getChildCount();

        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int maxHeightForRow = 0;
        // With an exact width, the cell width is derived from it: 1000 pixels, no padding, 2
        // columns and 20-pixel spacing give (1000 - 20) / 2 = 490. Otherwise the width is rebuilt
        // from a known cell width, or is just the padding while the cell width is still 0.
        if (widthMode == MeasureSpec.EXACTLY) {
            if (widthSize > 0) {
                int availableSpaceWidth = widthSize - getPaddingLeft() -
                        getPaddingRight() - (mNumColumns - 1) * mHorizontalSpacing;
                mGridWidthPixel = availableSpaceWidth / mNumColumns;
            } else {
                mGridWidthPixel = 0;
            }
        } else {
            widthSize = getPaddingLeft() + getPaddingRight();
            if (mGridWidthPixel > 0) {
                widthSize += mNumColumns * mGridWidthPixel +
                        (mNumColumns - 1) * mHorizontalSpacing;
            }
        }

        // derive the missing cell size from the first child
        if ((mGridWidthPixel == 0 || mGridHeightPixel == 0) && getChildCount() > 0) {
            // Both cell sizes are overwritten by this child's measured size, even one that was
            // already set; its width follows the current cell width and its own width param, and
            // its height is unconstrained.
            View view = getChildAt(0);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Missing params are replaced with MATCH_PARENT width and WRAP_CONTENT height, so
            // getChildMeasureSpec has values to read.
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(lp);
            }
            int widthSpec = getChildMeasureSpec(
                    MeasureSpec.makeMeasureSpec(mGridWidthPixel, MeasureSpec.EXACTLY), 0, lp.width);
            int heightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED), 0, lp.height);

            view.measure(widthSpec, heightSpec);
            mGridWidthPixel = view.getMeasuredWidth();
            mGridHeightPixel = view.getMeasuredHeight();
        }

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            // The span size includes the spacing between the cells it covers: 2 cells of 490 with
            // 20 spacing give 1000.
            int itemWidth = mGridWidthPixel * layoutParams.widthCount +
                    (layoutParams.widthCount - 1) * mHorizontalSpacing;
            int itemHeight = mGridHeightPixel * layoutParams.heightCount +
                    (layoutParams.heightCount - 1) * mVerticalSpcing;
            int position = (Integer) mGridItemPositions.get(child);

            child.measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));

            // The lowest bottom edge among the children gives the content height.
            maxHeightForRow = Math.max(maxHeightForRow, getChildBottom(position, itemHeight));
        }

        setMeasuredDimension(widthSize, getPaddingTop() + maxHeightForRow + getPaddingBottom());
    }

    /**
     * Detaches the observer from the previous adapter so that adapter's changes no longer rebuild
     * this grid.
     */
    public void setAdapter(ArrayAdapter adapter) {
        if (mAdapter != null && null != mDataSetObserver) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }

        // Old scraps and children may belong to view types of the previous adapter.
        mRecycleBin.clear();
        removeAllViewsInLayout();
        mAdapter = adapter;
        if (mAdapter != null) {
            mDataSetObserver = new AdapterDataSetObserver(this);
            mAdapter.registerDataSetObserver(mDataSetObserver);
            // The bin needs one list per view type before calculateViewLayout can scrap children.
            mRecycleBin.setViewTypeCount(mAdapter.getViewTypeCount());
        }
        calculateViewLayout();
    }

    /**
     * A new cell height takes effect at the next measure pass; 0 lets onMeasure derive it from the
     * first child.
     */
    public void setGridHeight(int height) {
        if (mGridHeightPixel != height) {
            mGridHeightPixel = height;
            requestLayout();
        }
    }

    /**
     * Negative gaps are ignored; no layout is requested, so the gap applies at the next measure
     * pass.
     */
    public void setGridItemGap(int gap) {
        if (gap >= 0) {
            mHorizontalSpacing = gap;
            mVerticalSpcing = gap;
        }
    }

    public void setGridWidth(int width) {
        if (mGridWidthPixel != width) {
            mGridWidthPixel = width;
            requestLayout();
        }
    }

    /**
     * Any value is accepted here, and no layout is requested.
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
    }

    /**
     * Values below 1 are ignored, but a layout is still requested; placement isn't recomputed
     * here, so stored cell indices are read with the new count until the next rebuild.
     */
    public void setNumColumns(int numColumns) {
        if (numColumns > 0) {
            mNumColumns = numColumns;
        }
        requestLayout();
    }

    /**
     * Values below 1 are ignored, so this setter can't remove a limit once set; the limit affects
     * placement only at the next rebuild.
     */
    public void setNumRows(int numRows) {
        if (numRows > 0) {
            mNumRows = numRows;
        }
        requestLayout();
    }
}
