package com.norlatix.common.data;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reformats the text after each user edit, but stops for good once the user types or replaces a
 * separator, until the field is emptied.
 */
class FormattingTextWatcher implements TextWatcher {

    /**
     * Indicate whether the current change is made by the formatter itself.
     */
    private boolean mSelfChange = false;

    /**
     * Indicate whether we have encountered a manual separator
     */
    private boolean mStopFormatting;

    private Formatter formatter;

    FormattingTextWatcher(Formatter formatter) {
        this.formatter = formatter;
    }

    private boolean hasSeparator(final CharSequence s, final int start,
            final int count) {
        for (int i = start; i < start + count; i++) {
            final char c = s.charAt(i);
            if (formatter.isSeparator(c)) {
                return true;
            }
        }
        return false;
    }

    private void stopFormatting() {
        mStopFormatting = true;
    }

    public void afterTextChanged(Editable s) {
        if (mStopFormatting) {
            // Resume formatting once the text has been cleared.
            mStopFormatting = s.length() > 0;
            return;
        }
        // Formatting edits s, which fires this watcher again; the flag stops that re-entry.
        if (!mSelfChange) {
            mSelfChange = true;
            formatter.format(s);
            mSelfChange = false;
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!mSelfChange && !mStopFormatting) {
            // If the replaced text contains a separator, record that formatting
            // should stop now.
            if (count > 0 && hasSeparator(s, start, count)) {
                stopFormatting();
            }
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!mSelfChange && !mStopFormatting) {
            // If the user manually added a separator, record that formatting
            // should stop now.
            if (count > 0 && hasSeparator(s, start, count)) {
                stopFormatting();
            }
        }
    }
}
