/*
 * Exercises UnevenGrid with CellAdapter, an adapter of blank views that carry no layout params and
 * whose items all share one view type. The first test builds a grid in code and checks cell
 * positions after measure and layout. The second checks that replacing the adapter reuses none of
 * the old adapter's views. The third checks that shrinking the data detaches the dropped view and
 * requests a new layout.
 */
package com.norlatix.common.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.data.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The grid that lays out the Mibi center's business entries, with an adapter whose views carry
 * no layout params.
 */
@RunWith(RobolectricTestRunner.class)
public class UnevenGridTest {
    /** Items of one cell each, all of the given view type. */
    static class CellAdapter extends ArrayAdapter<UnevenGrid.GridItemData> {
        /**
         * getItemViewType returns mViewTypes - 1, so with 3 types every item is type 2, a type
         * that a one-type adapter does not have.
         */
        private final int mViewTypes;

        CellAdapter(Context context, int viewTypes, int count) {
            super(context);
            mViewTypes = viewTypes;
            // Starts with count fresh items; updateData later replaces them to change the count.
            updateData(cells(count));
        }

        static ArrayList<UnevenGrid.GridItemData> cells(int count) {
            ArrayList<UnevenGrid.GridItemData> cells = new ArrayList<UnevenGrid.GridItemData>();
            for (int i = 0; i < count; i++) {
                cells.add(new UnevenGrid.GridItemData());
            }
            return cells;
        }

        @Override
        public int getViewTypeCount() {
            return mViewTypes;
        }

        @Override
        public int getItemViewType(int position) {
            return mViewTypes - 1;
        }

        @Override
        public View newView(Context context, int pos, UnevenGrid.GridItemData item,
                ViewGroup parent) {
            // A bare View with no layout params, so the grid has to lay it out without any.
            return new View(context);
        }

        @Override
        public void bindView(View view, int pos, UnevenGrid.GridItemData item) {
        }
    }

    @Test
    public void gridMadeInCodePlacesItemsInTwoColumns() {
        Context context = RuntimeEnvironment.getApplication();
        UnevenGrid grid = new UnevenGrid(context);
        grid.setGridWidth(100);
        grid.setGridHeight(50);
        // Uses cells of 100 by 50 and three one-cell items.
        grid.setAdapter(new CellAdapter(context, 1, 3));

        assertEquals(3, grid.getChildCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
        // The second cell sits one cell width to the right (100), and the third wraps to a second
        // row at top 50, left 0.
        assertEquals(100, grid.getChildAt(1).getLeft());
        assertEquals(50, grid.getChildAt(2).getTop());
        assertEquals(0, grid.getChildAt(2).getLeft());
    }

    @Test
    public void newAdapterGetsNoneOfTheOldAdaptersViews() {
        Context context = RuntimeEnvironment.getApplication();
        UnevenGrid grid = new UnevenGrid(context);
        grid.setAdapter(new CellAdapter(context, 3, 2));
        View old = grid.getChildAt(0);

        // The old views are type 2 of 3, and the new adapter has one type, so neither child may be
        // an old view.
        grid.setAdapter(new CellAdapter(context, 1, 2));
        assertEquals(2, grid.getChildCount());
        assertNotSame(old, grid.getChildAt(0));
        assertNotSame(old, grid.getChildAt(1));
    }

    @Test
    public void shrunkDataTakesTheDroppedViewsOffTheWindowAndLaysOutAgain() {
        // A real activity window is needed so that isAttachedToWindow can become true.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnevenGrid grid = new UnevenGrid(activity);
        CellAdapter adapter = new CellAdapter(activity, 1, 2);
        grid.setAdapter(adapter);
        activity.setContentView(grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Layout clears the pending layout request, so the later isLayoutRequested check shows
        // that updateData made a new request.
        grid.layout(0, 0, 300, grid.getMeasuredHeight());
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        assertTrue(first.isAttachedToWindow() && second.isAttachedToWindow());
        assertFalse(grid.isLayoutRequested());

        adapter.updateData(CellAdapter.cells(1));
        assertEquals(1, grid.getChildCount());
        // Makes no assumption about which of the two views the grid kept.
        View dropped = grid.getChildAt(0) == first ? second : first;
        assertFalse(dropped.isAttachedToWindow());
        assertTrue(grid.isLayoutRequested());
    }
}
