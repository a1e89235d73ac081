/*
 * Routes selection in a GridView through a CheckableArrayAdapter. The item click listener set in
 * the constructor, setPositionSelected and getSelectedItem all delegate to the adapter kept by
 * setAdapter.
 */
package com.norlatix.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.norlatix.common.data.CheckableArrayAdapter;

import java.util.ArrayList;

/**
 * A grid of checkable items: a tap selects one item of its CheckableArrayAdapter.
 */
public class CommonGridView extends GridView {
    private CheckableArrayAdapter mAdapter;

    public CommonGridView(Context context) {
        this(context, null);
    }

    public CommonGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setPositionSelected(position);
            }
        });
    }

    /**
     * Must run before setData, setOnItemSelectedListener, a tap or getSelectedItem, all of which
     * use the adapter stored here.
     */
    public void setAdapter(CheckableArrayAdapter adapter) {
        mAdapter = adapter;
        super.setAdapter(adapter);
    }

    public void setData(ArrayList data) {
        mAdapter.updateData(data, false);
    }

    /**
     * This overload takes the adapter's own listener type and installs it on the adapter, not on
     * the GridView; GridView's own setOnItemSelectedListener is left as it is.
     */
    public void setOnItemSelectedListener(CheckableArrayAdapter.OnItemSelectedListener listener) {
        mAdapter.setOnItemSelectedListener(listener);
    }

    public void setPositionSelected(int position) {
        mAdapter.setPositionSelected(position);
    }

    @Override
    public Object getSelectedItem() {
        return mAdapter.getSelectedItem();
    }
}
