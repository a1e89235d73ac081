/*
 * Maps an int style value to an asset font path. fromInt indexes the constants by position, so
 * their order must match the values the attribute uses.
 */
package com.norlatix.common.component;

/**
 * The digit fonts of MiuiDigitFontTextView, chosen by its mibi_fontStyle attribute, each a font
 * file in the assets.
 */
public enum DigitType {
    NORMAL("fonts/MiuiDigit-Normal.ttf");

    private final String mFontFile;

    DigitType(String fontFile) {
        mFontFile = fontFile;
    }

    /**
     * An unknown value gives the normal font.
     */
    public static DigitType fromInt(int value) {
        DigitType[] types = values();
        return value >= 0 && value < types.length ? types[value] : NORMAL;
    }

    public String getFontFile() {
        return mFontFile;
    }
}
