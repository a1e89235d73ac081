package com.xiaomi.passport;

public final class R$styleable {
    /**
     * Attribute id array for one styleable. The int constants after it are indexes into this
     * array, not attribute ids. final fixes only the reference, so no code may write into the
     * shared array. Unlike the ints, the array is read at run time rather than inlined. Valid
     * indexes are 0 to 5; passport_accountType is index 0, element 2130772081.
     */
    public static final int[] Passport_AccountAuthenticator = new int[]{2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086};
    public static final int Passport_AccountAuthenticator_passport_accountPreferences = 4;
    public static final int Passport_AccountAuthenticator_passport_accountType = 0;
    public static final int Passport_AccountAuthenticator_passport_customTokens = 5;
    public static final int Passport_AccountAuthenticator_passport_icon = 2;
    public static final int Passport_AccountAuthenticator_passport_label = 1;
    public static final int Passport_AccountAuthenticator_passport_smallIcon = 3;
    /**
     * Three elements, so indexes run from 0 to 2. passport_layout, index 0, is 2130772087.
     */
    public static final int[] Passport_AlertDialog = new int[]{2130772087, 2130772088, 2130772089};
    public static final int Passport_AlertDialog_passport_horizontalProgressLayout = 2;
    public static final int Passport_AlertDialog_passport_layout = 0;
    public static final int Passport_AlertDialog_passport_progressLayout = 1;
    /**
     * Twelve elements, so indexes run from 0 to 11. The index constants are listed by name, not by
     * position: passport_indexerTable is 0, and passport_overlayTextColor is 11, element
     * 2130772101.
     */
    public static final int[] Passport_AlphabetFastIndexer = new int[]{2130772090, 2130772091, 2130772092, 2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101};
    public static final int Passport_AlphabetFastIndexer_passport_indexerBackground = 6;
    public static final int Passport_AlphabetFastIndexer_passport_indexerTable = 0;
    public static final int Passport_AlphabetFastIndexer_passport_indexerTextActivatedColor = 3;
    public static final int Passport_AlphabetFastIndexer_passport_indexerTextColor = 2;
    public static final int Passport_AlphabetFastIndexer_passport_indexerTextHighlightColor = 4;
    public static final int Passport_AlphabetFastIndexer_passport_indexerTextHighligtBackground = 5;
    public static final int Passport_AlphabetFastIndexer_passport_indexerTextSize = 1;
    public static final int Passport_AlphabetFastIndexer_passport_overlayBackground = 7;
    public static final int Passport_AlphabetFastIndexer_passport_overlayMarginLeft = 8;
    public static final int Passport_AlphabetFastIndexer_passport_overlayMarginTop = 9;
    public static final int Passport_AlphabetFastIndexer_passport_overlayTextColor = 11;
    public static final int Passport_AlphabetFastIndexer_passport_overlayTextSize = 10;
    /**
     * Nine elements, so indexes run from 0 to 8. passport_windowTranslucentStatus, index 8, is the
     * last element, 2130772110.
     */
    public static final int[] Passport_Window = new int[]{2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110};
    public static final int Passport_Window_passport_windowFixedHeightMajor = 3;
    public static final int Passport_Window_passport_windowFixedHeightMinor = 1;
    public static final int Passport_Window_passport_windowFixedWidthMajor = 0;
    public static final int Passport_Window_passport_windowFixedWidthMinor = 2;
    public static final int Passport_Window_passport_windowMaxHeightMajor = 7;
    public static final int Passport_Window_passport_windowMaxHeightMinor = 6;
    public static final int Passport_Window_passport_windowMaxWidthMajor = 5;
    public static final int Passport_Window_passport_windowMaxWidthMinor = 4;
    public static final int Passport_Window_passport_windowTranslucentStatus = 8;
}
