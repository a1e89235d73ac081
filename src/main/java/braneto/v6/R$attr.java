package braneto.v6;

/**
 * Type byte 0x01 marks these as attribute IDs: 0x7f0100ea splits into package 0x7f, type 0x01 and
 * entry 0xea. Values must stay distinct, or two names would resolve to one attribute.
 */
public final class R$attr {

    /**
     * In this block, indexes follow neither name nor declaration order. Never derive an ID from
     * its neighbour; look each one up.
     */
    public static final int v6_translucentTabIndicator = 0x7f01008f;
    public static final int v6_tabIndicator = 0x7f010090;
    /**
     * v6_customViewAutoFitSystemWindow, declared much further down, takes 0x91, between
     * v6_tabIndicator (0x90) and this entry (0x92).
     */
    public static final int v6_titleCenter = 0x7f010092;
    /**
     * This entry is declared among the tab and title entries but is numbered 0xf4, after the
     * window entries.
     */
    public static final int v6_contentAutoFitSystemWindow = 0x7f0100f4;
    public static final int v6_overScrollRange = 0x7f010093;
    public static final int v6_scrollRange = 0x7f010094;
    public static final int v6_scrollStart = 0x7f010095;
    public static final int v6_layout = 0x7f010096;
    public static final int v6_listLayout = 0x7f010097;
    public static final int v6_multiChoiceItemLayout = 0x7f010098;
    public static final int v6_singleChoiceItemLayout = 0x7f010099;
    public static final int v6_listItemLayout = 0x7f01009a;
    public static final int v6_progressLayout = 0x7f01009b;
    public static final int v6_horizontalProgressLayout = 0x7f01009c;
    public static final int v6_indexerTable = 0x7f01009d;
    public static final int v6_indexerTextSize = 0x7f01009e;
    public static final int v6_indexerTextColor = 0x7f01009f;
    public static final int v6_indexerTextActivatedColor = 0x7f0100a0;
    public static final int v6_indexerTextHighlightColor = 0x7f0100a1;
    public static final int v6_indexerTextHighligtBackground = 0x7f0100a2;
    public static final int v6_indexerBackground = 0x7f0100a3;
    public static final int v6_overlayBackground = 0x7f0100a4;
    public static final int v6_overlayMarginLeft = 0x7f0100a5;
    public static final int v6_overlayMarginTop = 0x7f0100a6;
    public static final int v6_overlayTextSize = 0x7f0100a7;
    public static final int v6_overlayTextColor = 0x7f0100a8;
    public static final int v6_contentBackground = 0x7f0100a9;
    public static final int v6_titleBackground = 0x7f0100aa;
    public static final int v6_topArrow = 0x7f0100ab;
    public static final int v6_topArrowWithTitle = 0x7f0100ac;
    public static final int v6_bottomArrow = 0x7f0100ad;
    public static final int v6_leftArrow = 0x7f0100ae;
    public static final int v6_rightArrow = 0x7f0100af;
    public static final int v6_backgroundLeft = 0x7f0100b0;
    public static final int v6_backgroundRight = 0x7f0100b1;
    public static final int v6_serviceName = 0x7f0100b2;
    public static final int v6_startYear = 0x7f0100b3;
    public static final int v6_endYear = 0x7f0100b4;
    public static final int v6_spinnersShown = 0x7f0100b5;
    public static final int v6_calendarViewShown = 0x7f0100b6;
    public static final int v6_minDate = 0x7f0100b7;
    public static final int v6_maxDate = 0x7f0100b8;
    public static final int v6_showYear = 0x7f0100b9;
    public static final int v6_showMonth = 0x7f0100ba;
    public static final int v6_showDay = 0x7f0100bb;
    public static final int v6_lunarCalendar = 0x7f0100bc;
    /**
     * A state ID placed in a drawable state set must be positive, because a negative entry there
     * means the state is absent. The 0x7f top byte keeps every value here positive.
     */
    public static final int v6_state_first_h = 0x7f0100bd;
    public static final int v6_state_middle_h = 0x7f0100be;
    public static final int v6_state_last_h = 0x7f0100bf;
    public static final int v6_state_single_h = 0x7f0100c0;
    public static final int v6_state_first_v = 0x7f0100c1;
    public static final int v6_state_middle_v = 0x7f0100c2;
    public static final int v6_state_last_v = 0x7f0100c3;
    public static final int v6_state_single_v = 0x7f0100c4;
    public static final int v6_paintColor = 0x7f0100c5;
    public static final int v6_startPointRadius = 0x7f0100c6;
    public static final int v6_lineLength = 0x7f0100c7;
    public static final int v6_textCircleRadius = 0x7f0100c8;
    public static final int v6_navigationDivider = 0x7f0100c9;
    public static final int v6_navigationDividerWidth = 0x7f0100ca;
    public static final int v6_navigationShadow = 0x7f0100cb;
    public static final int v6_navigationScrimColor = 0x7f0100cc;
    public static final int v6_portraitNavigationWidth = 0x7f0100cd;
    public static final int v6_landscapeNavigationWidth = 0x7f0100ce;
    public static final int v6_drawerEnabledOrientation = 0x7f0100cf;
    public static final int v6_drawerMode = 0x7f0100d0;
    public static final int v6_labelTextColor = 0x7f0100d1;
    public static final int v6_textSizeHighlight = 0x7f0100d2;
    public static final int v6_textSizeHint = 0x7f0100d3;
    public static final int v6_labelPadding = 0x7f0100d4;
    public static final int v6_indeterminateFramesCount = 0x7f0100d5;
    public static final int v6_indeterminateFramesDuration = 0x7f0100d6;
    public static final int v6_progressMask = 0x7f0100d7;
    public static final int v6_maxRotationDegree = 0x7f0100d8;
    public static final int v6_autoGravityRotation = 0x7f0100d9;
    public static final int v6_layout_zdistance = 0x7f0100da;
    /**
     * In ID order, v6_frame (0xdb) and the two slider entries (0xdc, 0xdd) come before this mask
     * entry (0xde).
     */
    public static final int v6_mask = 0x7f0100de;
    public static final int v6_bar = 0x7f0100df;
    /**
     * v6_barOn (0xe1) is declared before v6_barOff (0xe0), so this pair's IDs run opposite to
     * their declaration order.
     */
    public static final int v6_barOn = 0x7f0100e1;
    public static final int v6_barOff = 0x7f0100e0;
    public static final int v6_frame = 0x7f0100db;
    public static final int v6_sliderOn = 0x7f0100dc;
    public static final int v6_sliderOff = 0x7f0100dd;
    public static final int v6_state_first = 0x7f0100e2;
    public static final int v6_state_middle = 0x7f0100e3;
    public static final int v6_state_last = 0x7f0100e4;
    public static final int v6_state_single = 0x7f0100e5;
    public static final int v6_windowActionBar = 0x7f0100e6;
    public static final int v6_windowActionBarOverlay = 0x7f0100e7;
    public static final int v6_windowSplitActionBar = 0x7f0100e8;
    public static final int v6_windowActionBarMovable = 0x7f0100e9;
    /**
     * The fixed-size pairs follow no offset pattern: width major 0xea, height minor 0xeb, width
     * minor 0xec, height major 0xed. Adding or subtracting from one of them gives the wrong
     * attribute.
     */
    public static final int v6_windowFixedWidthMajor = 0x7f0100ea;
    public static final int v6_windowFixedHeightMajor = 0x7f0100ed;
    public static final int v6_windowFixedWidthMinor = 0x7f0100ec;
    public static final int v6_windowFixedHeightMinor = 0x7f0100eb;
    /**
     * The max-size entries go Minor then Major in ID order: width 0xee and 0xef, then height 0xf0
     * and 0xf1.
     */
    public static final int v6_windowMaxWidthMajor = 0x7f0100ef;
    public static final int v6_windowMaxWidthMinor = 0x7f0100ee;
    public static final int v6_windowMaxHeightMajor = 0x7f0100f1;
    public static final int v6_windowMaxHeightMinor = 0x7f0100f0;
    public static final int v6_windowTranslucentStatus = 0x7f0100f2;
    public static final int v6_windowLayoutMode = 0x7f0100f3;
    public static final int v6_contentHeaderBackground = 0x7f0100f5;
    public static final int v6_immersionMenuEnabled = 0x7f0100f6;
    public static final int v6_immersionMenuLayout = 0x7f0100f7;
    public static final int v6_immersionButtonMoreBackground = 0x7f0100f8;
    public static final int v6_immersionButtonCloseBackground = 0x7f0100f9;
    public static final int v6_immersionWindowBackground = 0x7f0100fa;
    public static final int v6_immersionWindowFooterBackground = 0x7f0100fb;
    public static final int v6_immersionViewItemBackground = 0x7f0100fc;
    public static final int v6_immersionTextColor = 0x7f0100fd;
    public static final int v6_immersionStatusBarStyle = 0x7f0100fe;
    /**
     * From here to the end, entries 0x00 to 0x50 follow ASCII name order. v6_actionBarBackground
     * is 0x00 and v6_actionBarEmbedTabs is 0x01.
     */
    public static final int v6_actionBarStackBackground = 0x7f010009;
    public static final int v6_actionBarSplitBackground = 0x7f010007;
    public static final int v6_actionBarExpandBackground = 0x7f010003;
    public static final int v6_actionBarStackedBackground = 0x7f01000a;
    public static final int v6_actionBarEmbedTabs = 0x7f010001;
    public static final int v6_actionBarEmbededTabsBackground = 0x7f010002;
    public static final int v6_actionBarTitleColor = 0x7f01000d;
    public static final int v6_actionBarSubtitleColor = 0x7f01000b;
    public static final int v6_actionBarProgressStyle = 0x7f010006;
    public static final int v6_actionBarIndeterminateProgressStyle = 0x7f010004;
    public static final int v6_actionBarMovableLayoutStyle = 0x7f010005;
    public static final int v6_actionBarTightTitle = 0x7f01000c;
    public static final int v6_actionBarSplitTopLine = 0x7f010008;
    public static final int v6_actionModeTitleColor = 0x7f010017;
    public static final int v6_actionModeBackButtonBackground = 0x7f01000f;
    public static final int v6_actionModeButtonStyle = 0x7f010010;
    public static final int v6_actionModeCancelButtonStyle = 0x7f010011;
    public static final int v6_actionModeOverflowButtonStyle = 0x7f010015;
    public static final int v6_actionModeListMenuItemStyle = 0x7f010014;
    public static final int v6_actionModeListMenuBackground = 0x7f010013;
    public static final int v6_actionModeSelectButtonStyle = 0x7f010016;
    public static final int v6_actionModeExpandBackground = 0x7f010012;
    public static final int v6_actionBarBackground = 0x7f010000;
    public static final int v6_actionMenuBlurEnabled = 0x7f01000e;
    /**
     * The six normal text colours are not numbered in declaration order. DisableOnly (0x46)
     * precedes Inverse (0x47), and InverseNoDisable (0x49) precedes NoDisable (0x4a).
     */
    public static final int v6_textColorNormal = 0x7f010045;
    public static final int v6_textColorNormalInverse = 0x7f010047;
    public static final int v6_textColorNormalDisableOnly = 0x7f010046;
    public static final int v6_textColorNormalInverseDisableOnly = 0x7f010048;
    public static final int v6_textColorNormalNoDisable = 0x7f01004a;
    public static final int v6_textColorNormalInverseNoDisable = 0x7f010049;
    public static final int v6_textColorList = 0x7f010042;
    public static final int v6_textColorListSecondary = 0x7f010043;
    /**
     * Under ASCII order, "listV" sorts before "list_", so this entry (0x31) follows
     * v6_listViewItemBackground (0x30).
     */
    public static final int v6_list_secondary_text_shadow = 0x7f010031;
    public static final int v6_textColorPopupMenuListItem = 0x7f01004b;
    public static final int v6_textColorChecked = 0x7f010040;
    public static final int v6_textColorSecondaryTab = 0x7f01004c;
    public static final int v6_themeType = 0x7f01004f;
    public static final int v6_state_checked = 0x7f01003d;
    public static final int v6_splitActionBarOverlayHeight = 0x7f01003c;
    public static final int v6_miui_version = 0x7f010032;
    public static final int v6_buttonBackground = 0x7f010019;
    public static final int v6_textColorButton = 0x7f01003f;
    public static final int v6_textColorEditMenuListItem = 0x7f010041;
    public static final int v6_textColorMenuListItem = 0x7f010044;
    public static final int v6_textColorSpinnerListItem = 0x7f01004e;
    public static final int v6_textColorSpinnerDropdownSelector = 0x7f01004d;
    public static final int v6_textColorBlankPage = 0x7f01003e;
    public static final int v6_windowContentMask = 0x7f010050;
    public static final int v6_listMenuBackground = 0x7f01002b;
    public static final int v6_listMenuItemStyle = 0x7f01002c;
    public static final int v6_listViewGroupHeaderTextColor = 0x7f01002f;
    public static final int v6_listViewGroupHeaderBackground = 0x7f01002e;
    public static final int v6_listViewItemBackground = 0x7f010030;
    public static final int v6_listPopupItemBackground = 0x7f01002d;
    public static final int v6_searchEditTextColor = 0x7f01003a;
    public static final int v6_searchEditTextHintColor = 0x7f01003b;
    public static final int v6_expander_group_bg = 0x7f010027;
    public static final int v6_preferencePrimaryTextColor = 0x7f010037;
    public static final int v6_preferenceSecondaryTextColor = 0x7f010039;
    public static final int v6_preferenceBackground = 0x7f010036;
    public static final int v6_preferenceScreenPaddingBottom = 0x7f010038;
    public static final int v6_dropdownListViewBackground = 0x7f010023;
    public static final int v6_guidePopupViewStyle = 0x7f010028;
    public static final int v6_numberPickerStyle = 0x7f010034;
    public static final int v6_dropdownImageViewStyle = 0x7f010022;
    public static final int v6_hidePopupArrow = 0x7f010029;
    public static final int v6_datePickerStyle = 0x7f010020;
    public static final int v6_dateTimePickerStyle = 0x7f010021;
    public static final int v6_buttonBarDefaultButtonStyle = 0x7f01001a;
    public static final int v6_editTextColorHint = 0x7f010024;
    public static final int v6_immersionBlurMask = 0x7f01002a;
    public static final int v6_arrowPopupViewStyle = 0x7f010018;
    public static final int v6_editTextSearchStyle = 0x7f010025;
    public static final int v6_expandBackground = 0x7f010026;
    public static final int v6_navigationLayoutStyle = 0x7f010033;
    /**
     * This entry is declared here but is numbered 0x91, inside the tab and title block near the
     * top.
     */
    public static final int v6_customViewAutoFitSystemWindow = 0x7f010091;
    public static final int v6_panelMenuListTheme = 0x7f010035;
    public static final int v6_children_sequence_state = 0x7f01001f;
    public static final int v6_checkableButtonTextColor = 0x7f01001b;
    public static final int v6_checkableButtonTextColorMultiple = 0x7f01001c;
    public static final int v6_checkableButtonTextColorSingle = 0x7f01001d;
    public static final int v6_checkableButtonTextColorStable = 0x7f01001e;
}
