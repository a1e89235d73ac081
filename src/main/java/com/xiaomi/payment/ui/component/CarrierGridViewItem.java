/*
 * Grid cell for one carrier. onFinishInflate looks up the title and icon views, and after that
 * setCarrierInfo stores the carrier name, resolves it to a Carrier and fills in the icon and
 * title. getCarrierName returns the last name passed in.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlatix.common.component.CommonGridViewItem;
import com.xiaomi.payment.platform.R;

public class CarrierGridViewItem extends CommonGridViewItem {
    private String mCarrierName;
    private Carrier mCarrier;
    private TextView mCarrierTitle;
    private ImageView mCarrierIcon;

    public String getCarrierName() {
        return mCarrierName;
    }

    public void setCarrierInfo(String carrier, String carrierTitle) {
        mCarrierName = carrier;
        mCarrier = Carrier.getFromName(carrier);
        // If the name resolves to no Carrier, the icon keeps whatever image it had while the title
        // is still updated.
        if (mCarrier != null) {
            mCarrierIcon.setImageResource(mCarrier.getImageRes());
        }
        mCarrierTitle.setText(carrierTitle);
    }


    public CarrierGridViewItem(Context context) {
        this(context, null);
    }

    public CarrierGridViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCarrierTitle = (TextView) findViewById(R.id.carrier_title);
        mCarrierIcon = (ImageView) findViewById(R.id.carrier_icon);
    }

}
