/*
 * Shows an ArrayList through a BaseAdapter, with subclasses building rows through newView and
 * bindView. getView creates a view only when no recycled one is passed and then always binds it,
 * so bindView must reset everything it sets. A null list marks the adapter as having no data. The
 * one-argument updateData keeps the caller's list, and the two-argument form copies items into the
 * held list.
 */
package com.norlatix.common.data;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class ArrayAdapter<T> extends BaseAdapter {
    /**
     * Stays null until data is given, and getCount then reports 0; getView throws while it is
     * null.
     */
    protected ArrayList<T> mData;
    protected Context mContext;

    public ArrayAdapter(Context context) {
        mContext = context;
        mData = null;
    }

    public abstract View newView(Context context, int pos, T item, ViewGroup parent);

    public abstract void bindView(View view, int pos, T item);

    @Override
    public int getCount() {
        int count = 0;
        if (mData != null) {
            count = mData.size();
        }
        return count;
    }

    public ArrayList<T> getData() {
        return mData;
    }

    @Override
    public T getItem(int pos) {
        T item = null;

        if (pos < 0 || pos >= getCount()) {
            throw new IllegalStateException("couldn't get view at this position " + pos);
        }

        if (mData != null) {
            item = mData.get(pos);
        }
        return item;
    }

    @Override
    public long getItemId(int pos) {
        long id = 0;
        if (mData != null) {
            // Ids are just positions, so they shift when items move; an item at 3 gets id 4 after
            // an insert at 0.
            id = pos;
        }
        return id;
    }

    @Override
    public final View getView(int pos, View view, ViewGroup parent) {
        if (mData == null) {
            throw new IllegalStateException(
                "this should only be called when the data is valid");
        } else if (pos < 0 || pos >= mData.size()) {
            throw new IllegalStateException("couldn't get view at this position " + pos);
        }

        T item = mData.get(pos);

        // A recycled view skips creation but still goes through bindView below with the new item.
        if (view == null) {
            view = newView(mContext, pos, item, parent);
        }
        bindView(view, pos, item);
        return view;
    }

    public int indexOf(Object object) {
        // Needs data to have been set first, since it calls straight into mData.
        return mData.indexOf(object);
    }

    public void updateData(ArrayList<T> data) {
        if (data != null) {
            mData = data;
            notifyDataSetChanged();
        } else {
            mData = null;
            // A null list invalidates rather than changes, telling attached views the data is
            // gone.
            notifyDataSetInvalidated();
        }
    }

    public void updateData(ArrayList<T> data, boolean append) {
        if (data != null) {
            if (mData == null) {
                mData = new ArrayList<T>();
            }
            // Clear and addAll act on the held list itself, which may be a list a caller passed to
            // the one-argument updateData.
            if (!append) {
                mData.clear();
            }
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }
}
