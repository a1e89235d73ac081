/*
 * An EditText that turns its text into an amount in hundredths and reports it on every text
 * change. getDenomination does the parsing and the watcher calls it, so a listener always hears
 * the value getDenomination would return at that moment.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A typed amount, in whole units; the listener hears it in hundredths, as prices go (12 gives
 * 1200), and 0 while the text is empty or no number.
 */
public class DenominationEditText extends EditText {
    public interface OnDenominationEditChangedListener {
        void onChange(long denomination);
    }

    private OnDenominationEditChangedListener mListener;

    public DenominationEditText(Context context) {
        this(context, null);
    }

    public DenominationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including text set by setDenomination, so an amount set
                // in code also reaches the listener.
                if (mListener != null) {
                    mListener.onChange(getDenomination());
                }
            }
        });
    }

    public long getDenomination() {
        String text = getText().toString();
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            // Text that is not a whole number, such as "1.5" or a lone "-", throws here and reads
            // as 0.
            return Long.parseLong(text) * 100;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Shows the amount in whole units, or nothing for 0.
     */
    public void setDenomination(long denomination) {
        // Integer division drops the hundredths, so 1250 shows as "12". A negative amount also
        // shows as empty.
        setText(denomination > 0 ? String.valueOf(denomination / 100) : "");
    }

    public void setOnDenominationEditChangedListener(OnDenominationEditChangedListener listener) {
        mListener = listener;
    }
}
