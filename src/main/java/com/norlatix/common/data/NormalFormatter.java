/*
 * Accepts free-form codes: any character except a space or a dash may be typed, those two count as
 * separators, and format leaves the text exactly as typed.
 */
package com.norlatix.common.data;

import android.text.Editable;

/**
 * Codes typed as letters and digits; spaces and dashes are separators and are cleaned away.
 */
public class NormalFormatter extends Formatter {

    @Override
    public boolean isValid(String text) {
        // Valid once at least one non-separator character remains after clean.
        return !clean(text).isEmpty();
    }

    @Override
    public boolean isValidCharacter(char c) {
        return !isSeparator(c);
    }

    @Override
    public boolean isSeparator(char c) {
        return c == ' ' || c == '-';
    }

    @Override
    public void format(Editable s) {
    }
}
