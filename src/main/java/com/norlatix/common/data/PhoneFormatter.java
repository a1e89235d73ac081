/*
 * Accepts only digits, treats a space as the separator, and regroups the cleaned digits with
 * spaces after the 3rd and 7th; the number is valid only at exactly 11 digits after clean.
 */
package com.norlatix.common.data;

import android.text.Editable;

/**
 * Mobile numbers of 11 digits, shown grouped 3-4-4 with spaces ("138 0013 8000").
 */
public class PhoneFormatter extends Formatter {
    private static final int LENGTH = 11;

    @Override
    public boolean isValid(String text) {
        String number = clean(text);
        return number.length() == LENGTH;
    }

    @Override
    public boolean isValidCharacter(char c) {
        return c >= '0' && c <= '9';
    }

    @Override
    public boolean isSeparator(char c) {
        return c == ' ';
    }

    @Override
    public void format(Editable s) {
        clean(s);
        // Inserting at 7 first leaves index 3 in place: 13800138000 becomes 1380013 8000, then 138
        // 0013 8000. Four digits 1380 become 138 0, and three stay ungrouped.
        if (s.length() > 7) {
            s.insert(7, " ");
        }
        if (s.length() > 3) {
            s.insert(3, " ");
        }
    }
}
