/*
 * Formatter variant that accepts every character, treats none as a separator, leaves the text
 * untouched when formatting, and reports every string as valid.
 */
package com.norlatix.common.data;

import android.text.Editable;

public class EmailFormatter extends Formatter{

    @Override
    public boolean isValidCharacter(char c) {
        return true;
    }

    @Override
    public boolean isSeparator(char c) {
        return false;
    }

    @Override
    public void format(Editable s) {
    }

    @Override
    public boolean isValid(String number) {
        return true;
    }
}
