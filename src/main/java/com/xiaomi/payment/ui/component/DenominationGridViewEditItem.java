/*
 * Holds a DenominationEditText and a unit label in a checkable grid cell and switches them with
 * the checked state. The child views are found in onFinishInflate, so setChecked, setUnit,
 * setDenomination and setEditChangedListener all need an inflated cell. setUnitAlwaysVisible only
 * stores a flag, which the next setChecked reads.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norlatix.common.component.CommonGridViewItem;
import com.xiaomi.payment.platform.R;

/**
 * The grid cell where an amount is typed, beside the DenominationGridViewNormalItem cells.
 */
public class DenominationGridViewEditItem extends CommonGridViewItem {
    private DenominationEditText mEditText;
    private TextView mUnitView;
    private boolean mUnitAlwaysVisible;

    public DenominationGridViewEditItem(Context context) {
        super(context);
    }

    public DenominationGridViewEditItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mEditText = (DenominationEditText) findViewById(R.id.item_edit);
        mUnitView = (TextView) findViewById(R.id.item_unit);
    }

    /**
     * The unit shows while checked, or always when so set; typing is only open while checked.
     */
    @Override
    public void setChecked(boolean checked) {
        // The flag is read only here, so changing it shows no effect until setChecked is called
        // again.
        mUnitView.setVisibility(checked || mUnitAlwaysVisible ? View.VISIBLE : View.GONE);
        // Disabling the field keeps an unchecked cell from taking input.
        mEditText.setEnabled(checked);
        super.setChecked(checked);
    }

    public void setEditChangedListener(DenominationEditText.OnDenominationEditChangedListener listener) {
        mEditText.setOnDenominationEditChangedListener(listener);
    }

    public void setUnit(String unit) {
        mUnitView.setText(unit);
    }

    public void setUnitAlwaysVisible(boolean unitAlwaysVisible) {
        mUnitAlwaysVisible = unitAlwaysVisible;
    }

    public void setDenomination(long denomination) {
        // Setting the text fires the edit text's watcher, so the listener hears this amount as
        // well.
        mEditText.setDenomination(denomination);
    }
}
