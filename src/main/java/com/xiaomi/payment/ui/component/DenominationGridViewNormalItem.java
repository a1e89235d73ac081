/*
 * Grid cell that shows a denomination, formatted by Utils.getSimplePrice, with a unit label beside
 * it. The unit is shown when the cell is checked or when always-visible is set, and it is hidden
 * otherwise. setUnit shows the label at once, but the next setChecked applies the rule again. All
 * setters need onFinishInflate to have found both text views.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norlatix.common.component.CommonGridViewItem;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;

public class DenominationGridViewNormalItem extends CommonGridViewItem {
    private TextView mTextValue;
    private TextView mUnitView;
    private boolean mUnitAlwaysVisible;

    public DenominationGridViewNormalItem(Context context) {
        super(context);
    }

    public DenominationGridViewNormalItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void showUnitView(boolean visible) {
        if (visible)
            mUnitView.setVisibility(View.VISIBLE);
        else
            mUnitView.setVisibility(View.GONE);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        mUnitView = (TextView) findViewById(R.id.item_unit);
        mTextValue = (TextView) findViewById(R.id.item_value);
    }

    /**
     * For example, with always-visible off, an unchecked cell hides the unit and a checked one
     * shows it.
     */
    public void setChecked(boolean checked) {
        boolean showUnit = false;
        if (checked || mUnitAlwaysVisible)
            showUnit = true;
        showUnitView(showUnit);
        super.setChecked(checked);
    }

    public void setDenomination(long denomination) {
        mTextValue.setText(Utils.getSimplePrice(denomination));
    }

    public void setUnit(String unit) {
        mUnitView.setVisibility(View.VISIBLE);
        mUnitView.setText(unit);
    }

    /**
     * Only stored here; it takes effect at the next setChecked call.
     */
    public void setUnitAlwaysVisible(boolean unitAlwaysVisible) {
        mUnitAlwaysVisible = unitAlwaysVisible;
    }
}
