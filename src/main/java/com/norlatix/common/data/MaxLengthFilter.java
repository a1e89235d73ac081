/*
 * Input filter that limits a field to a maximum number of characters the formatter counts as
 * valid, so separators and other rejected characters do not count toward the limit.
 */
package com.norlatix.common.data;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxLengthFilter implements InputFilter {
    private int mMax;
    private Formatter mFormatter;

    public MaxLengthFilter(int max, Formatter formatter) {
        mMax = max;
        mFormatter = formatter;
    }

    public CharSequence filter(CharSequence source, int start,
            int end, Spanned dest,int dstart, int dend) {
        CharSequence sourceText = source.subSequence(start, end);
        String sourceStr = sourceText.toString();
        // An insertion with no valid characters is not limited.
        if (mFormatter.getValidCharNum(sourceStr) != 0) {
            int destLen = mFormatter.getValidCharNum(dest.toString());
            CharSequence destText = dest.subSequence(dstart, dend);
            int destChangedLen = mFormatter.getValidCharNum(destText.toString());
            // Room left once the replaced range is removed; for example, max 10 with 8 valid
            // characters, 2 of them replaced, gives keep 4.
            int keep = mMax - (destLen - destChangedLen);
            if (keep <= 0) {
                return "";
            } else if (keep < end - start) {
                int keepEnd = start + keep;
                // Do not split a surrogate pair.
                keepEnd = Character.isHighSurrogate(source.charAt(keepEnd - 1)) ? keepEnd - 1 : keepEnd;
                return (keepEnd == start) ? "" : source.subSequence(start, keepEnd);
            }
        }
        // Null tells Android to accept the source unchanged.
        return null;
    }
}
