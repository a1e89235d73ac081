/*
 * Adds single selection by position to the array adapter, with -1 meaning none. bindView passes a
 * selected flag to the four-argument variant. Each selection change notifies views, then the
 * listener with the selected item or null. The two-argument updateData clears the selection, while
 * the one-argument form keeps the stored position.
 */
package com.norlatix.common.data;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public abstract class CheckableArrayAdapter<T> extends ArrayAdapter<T> {

    public interface OnItemSelectedListener<T> {
        void onSelected(T item);
    }

    private OnItemSelectedListener<T> mListener;

    protected int mSelectedPosition = -1;

    public CheckableArrayAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindView(View view, int pos, T item) {
        bindView(view, pos, item, mSelectedPosition != -1 && mSelectedPosition == pos);
    }

    public abstract void bindView(View view, int pos, T item, boolean itemSelected);

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public T getSelectedItem() {
        // The range check keeps getItem from throwing when a stored position outlives shrunken
        // data, such as position 4 after new data of 2 items.
        return mSelectedPosition < 0 || mSelectedPosition >= getCount() ? null : getItem(mSelectedPosition);
    }

    public void clearSelection() {
        mSelectedPosition = -1;
        notifyDataSetChanged();
    }

    public void setItemSelected(T selectedItem) {
        int selectedIndex = indexOf(selectedItem);
        // An item not in the list leaves the current selection as it is rather than clearing it.
        if (-1 != selectedIndex) {
            setPositionSelected(selectedIndex);
        }
    }

    public void setPositionSelected(int pos) {
        // out-of-range positions clear the selection
        if (pos < 0 || pos >= getCount()) {
            pos = -1;
        }
        mSelectedPosition = pos;
        notifyDataSetChanged();
        // The listener also fires when selection is cleared and gets null; pos 5 with 3 items
        // becomes -1, then null.
        if (mListener != null) {
            mListener.onSelected(getSelectedItem());
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        mListener = listener;
    }

    @Override
    public void updateData(ArrayList<T> data, boolean append) {
        mSelectedPosition = -1;
        super.updateData(data, append);
    }
}
