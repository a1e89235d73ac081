/*
 * A CommonGridView that installs a new CarrierGridAdapter in its constructor; the one-argument
 * constructor delegates with null attributes, so every instance gets one.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.util.AttributeSet;

import com.norlatix.common.component.CommonGridView;
import com.xiaomi.payment.ui.adapter.CarrierGridAdapter;

public class CarrierGridView extends CommonGridView {
    public CarrierGridView(Context context) {
        this(context, null);
    }

    public CarrierGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new CarrierGridAdapter(context));
    }
}
