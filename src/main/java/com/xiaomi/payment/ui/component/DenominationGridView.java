/*
 * A grid view that owns one adapter and passes every setting on to it. The adapter is created and
 * attached in the constructor, so the setters can be called as soon as the view exists.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.util.AttributeSet;

import com.norlatix.common.component.CommonGridView;
import com.xiaomi.payment.ui.adapter.DenominationGridAdatper;

/**
 * A grid of amounts to pick from; when editable, its last cell takes a typed amount.
 */
public class DenominationGridView extends CommonGridView {
    private DenominationGridAdatper mAdapter;

    public DenominationGridView(Context context) {
        this(context, null);
    }

    public DenominationGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAdapter = new DenominationGridAdatper(context);
        setAdapter(mAdapter);
    }

    /**
     * Takes effect with the next setData.
     */
    public void setEditable(boolean editable) {
        mAdapter.setEditable(editable);
    }

    public void setUnit(String unit) {
        mAdapter.setUnit(unit);
        // Only the unit change calls notifyDataSetChanged; the other setters here leave the
        // adapter unrefreshed.
        mAdapter.notifyDataSetChanged();
    }

    public void setUnitAlwaysVisible(boolean unitAlwaysVisible) {
        mAdapter.setUnitAlwaysVisible(unitAlwaysVisible);
    }

    /**
     * Selects the amount's cell, or puts an amount that no cell holds into the edit cell.
     */
    public void setItemSelected(long denomination) {
        mAdapter.setItemSelected(denomination);
    }

    public void setOnEditChangedListener(DenominationEditText.OnDenominationEditChangedListener listener) {
        // The listener is DenominationEditText's type, so its onChange carries amounts in
        // hundredths.
        mAdapter.setOnEditChangedListener(listener);
    }
}
