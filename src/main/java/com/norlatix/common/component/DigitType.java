package com.norlatix.common.component;

/**
 * The digit fonts of MiuiDigitFontTextView, chosen by its mibi_fontStyle attribute (0 normal,
 * 1 bold), each a font file in the assets.
 */
public enum DigitType {
    NORMAL("fonts/MiuiDigit-Normal.ttf"),
    BOLD("fonts/MiuiDigit-Bold.ttf");

    private final String mFontFile;

    DigitType(String fontFile) {
        mFontFile = fontFile;
    }

    /**
     * An unknown value gives the normal font.
     */
    public static DigitType fromInt(int value) {
        return value == 1 ? BOLD : NORMAL;
    }

    public String getFontFile() {
        return mFontFile;
    }
}
