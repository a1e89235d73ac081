package com.norlatix.common.component;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import com.norlatix.common.data.Formatter;
import com.norlatix.common.data.FormatterUtils;
import com.norlatix.common.data.FormatterUtils.FormatterType;
import com.norlatix.common.data.MaxLengthFilter;

/**
 * <p>
 * EditText whose content is formatted by a FormatterType.
 * Default format type is FormatterType.TYPE_NORMAL.
 * </p>
 */
public class FormattableEditText extends EditText {
    private FormatterType mFormatType = FormatterType.TYPE_NORMAL;

    public FormattableEditText(Context context) {
        super(context);
    }

    public FormattableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormattableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set formatType of this FormattableEditText
     *
     * @param type see FormatterType
     */
    public void setFormatType(FormatterType type) {
        FormatterUtils.setFormatter(this, type);
        mFormatType = type;
    }

    /**
     * Set the max length of this FormattableEditText with special formatType
     *
     * @param maxLen the max length > 0 ; zero or minus is ignored
     */
    public void setMaxLength(int maxLen) {
        if (maxLen > 0) {
            // If null was passed to setFormatType, mFormatType is null and the max length is
            // silently ignored.
            if (mFormatType != null) {
                Formatter formatter = mFormatType.getFormatter();
                // The current type's formatter is given to the filter. Call setFormatType first,
                // because a later type change does not rebuild this filter.
                MaxLengthFilter maxLengthFilter = new MaxLengthFilter(maxLen, formatter);
                InputFilter[] filters = new InputFilter[] {maxLengthFilter};
                // Replaces every existing input filter, including any set in XML or by an earlier
                // call.
                setFilters(filters);
            }
        }
    }
}
