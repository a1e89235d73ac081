package braneto.v6;

public final class R {
    /**
     * Each value is the package byte 0x7f, the type byte 0x04, then an entry index, so 0x7f040024 is
     * entry 0x24. New constants here keep type byte 0x04.
     */
    public static final class anim {

        /**
         * Entry indexes follow name order, not declaration order, so the action bar entries
         * (0x19–0x1e) come before these.
         */
        public static final int v6_immersion_fade_in = 0x7f040024;
        public static final int v6_immersion_fade_out = 0x7f040025;
        public static final int v6_action_menu_item_in = 0x7f040020;
        public static final int v6_action_menu_in = 0x7f04001f;
        public static final int v6_action_bar_fade_in = 0x7f040019;
        public static final int v6_action_bar_fade_out = 0x7f04001a;
        public static final int v6_action_bar_slide_in_top = 0x7f04001c;
        public static final int v6_action_bar_slide_out_top = 0x7f04001e;
        public static final int v6_action_bar_slide_in_bottom = 0x7f04001b;
        public static final int v6_action_bar_slide_out_bottom = 0x7f04001d;
        public static final int v6_immersion_layout_fade_in = 0x7f040026;
        public static final int v6_immersion_layout_fade_out = 0x7f040027;
        public static final int v6_dialog_enter = 0x7f040021;
        public static final int v6_dialog_exit = 0x7f040022;
        public static final int v6_dialog_scale_down = 0x7f040023;
    }

    /**
     * These values are compile-time constants, so javac copies them into callers. Changing one here
     * without rebuilding the callers leaves them with the old ID.
     */
    public static final class array {

        /**
         * Entry indexes run in name order from 0x08 to 0x1b. For example, v6_am_pms (0x0a) sits
         * between the alphabet tables and v6_chinese_days (0x0b).
         */
        public static final int v6_alphabet_table = 0x7f090008;
        public static final int v6_alphabet_table_with_starred = 0x7f090009;
        public static final int v6_am_pms = 0x7f09000a;
        public static final int v6_detailed_am_pms = 0x7f090011;
        public static final int v6_contact_infotype_entries = 0x7f090010;
        public static final int v6_months = 0x7f090015;
        public static final int v6_week_days = 0x7f090019;
        public static final int v6_months_short = 0x7f090016;
        public static final int v6_week_days_short = 0x7f09001a;
        public static final int v6_months_shortest = 0x7f090017;
        public static final int v6_week_days_shortest = 0x7f09001b;
        public static final int v6_chinese_months = 0x7f09000e;
        public static final int v6_chinese_leap_months = 0x7f09000d;
        public static final int v6_chinese_digits = 0x7f09000c;
        public static final int v6_chinese_days = 0x7f09000b;
        public static final int v6_solar_terms = 0x7f090018;
        public static final int v6_earthly_branches = 0x7f090012;
        public static final int v6_heavenly_stems = 0x7f090014;
        public static final int v6_chinese_symbol_animals = 0x7f09000f;
        public static final int v6_eras = 0x7f090013;
    }

    /**
     * Type byte 0x01 marks these as attribute IDs: 0x7f0100ea splits into package 0x7f, type 0x01 and
     * entry 0xea. Values must stay distinct, or two names would resolve to one attribute.
     */
    public static final class attr {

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

    /**
     * Type byte 0x0f holds these booleans; 0x7f0f0007 is entry 0x07. Indexes follow name order, so the
     * abc entries (0x01–0x05) precede v6_action_bar_embed_tabs (0x06).
     */
    public static final class bool {

        public static final int v6_action_bar_tight_title = 0x7f0f0007;
        public static final int v6_action_menu_blur_enabled = 0x7f0f0008;
        public static final int v6_abc_config_actionMenuItemAllCaps = 0x7f0f0002;
        public static final int v6_abc_config_allowActionMenuItemTextWithIcon = 0x7f0f0003;
        public static final int v6_abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0f0004;
        public static final int v6_abc_action_bar_expanded_action_views_exclusive = 0x7f0f0001;
        public static final int v6_abc_split_action_bar_is_narrow = 0x7f0f0005;
        public static final int v6_preference_item_bg_enable_variablePadding = 0x7f0f0009;
        public static final int v6_action_bar_embed_tabs = 0x7f0f0006;
    }

    /**
     * Each field is a resource ID to pass to the Android Resources color lookups, not an ARGB colour
     * value. The fields are static final int literals, so they are compile-time constants. The
     * compiler copies them into every class that reads them, which means a class compiled against an
     * old value keeps that old number until it is recompiled. Because they are constants, they can
     * also serve as switch case labels. Every value here has the upper half 0x7f0c, and every value in
     * R$dimen has 0x7f0a, so an ID from one class never equals an ID from the other. Within this class
     * each name must keep a distinct value, or two names would resolve to the same resource.
     */
    public static final class color {

        public static final int v6_action_bar_subtitle_text_dark = 0x7f0c016d;
        public static final int v6_action_bar_subtitle_text_light = 0x7f0c016e;
        public static final int v6_action_bar_tab_text_color_disable_dark = 0x7f0c016f;
        public static final int v6_action_bar_tab_text_color_disable_light = 0x7f0c0170;
        public static final int v6_action_bar_tab_text_color_normal_dark = 0x7f0c0171;
        public static final int v6_action_bar_tab_text_color_normal_light = 0x7f0c0172;
        public static final int v6_action_bar_tab_text_color_pressed_dark = 0x7f0c0173;
        public static final int v6_action_bar_tab_text_color_pressed_light = 0x7f0c0174;
        public static final int v6_action_bar_tab_text_color_selected_dark = 0x7f0c0175;
        public static final int v6_action_bar_tab_text_color_selected_light = 0x7f0c0176;
        /**
         * The names without a state word (such as this one, or v6_action_bar_title_text_light below)
         * take their values from a separate block, 0x7f0c025a through 0x7f0c0283. The per-state names
         * (normal, pressed, disable, selected) fall in 0x7f0c016d through 0x7f0c0223. The two blocks
         * are independent IDs, so changing one entry does not move its siblings.
         */
        public static final int v6_action_bar_tab_text_light = 0x7f0c025a;
        public static final int v6_action_bar_title_text_color_dark = 0x7f0c0177;
        public static final int v6_action_bar_title_text_color_disabled_dark = 0x7f0c0178;
        public static final int v6_action_bar_title_text_color_disabled_light = 0x7f0c0179;
        public static final int v6_action_bar_title_text_color_light = 0x7f0c017a;
        public static final int v6_action_bar_title_text_light = 0x7f0c025b;
        public static final int v6_action_button_text_color_disable_dark = 0x7f0c017b;
        public static final int v6_action_button_text_color_disable_light = 0x7f0c017c;
        public static final int v6_action_button_text_color_normal_dark = 0x7f0c017d;
        public static final int v6_action_button_text_color_normal_light = 0x7f0c017e;
        public static final int v6_action_button_text_color_pressed_dark = 0x7f0c017f;
        public static final int v6_action_button_text_color_pressed_light = 0x7f0c0180;
        public static final int v6_action_button_text_color_selected_dark = 0x7f0c0181;
        public static final int v6_action_button_text_color_selected_light = 0x7f0c0182;
        public static final int v6_action_button_text_light = 0x7f0c025c;
        public static final int v6_action_mode_button_text_color_disable_dark = 0x7f0c0183;
        public static final int v6_action_mode_button_text_color_disable_light = 0x7f0c0184;
        public static final int v6_action_mode_button_text_color_normal_dark = 0x7f0c0185;
        public static final int v6_action_mode_button_text_color_normal_light = 0x7f0c0186;
        public static final int v6_action_mode_button_text_color_pressed_dark = 0x7f0c0187;
        public static final int v6_action_mode_button_text_color_pressed_light = 0x7f0c0188;
        public static final int v6_action_mode_button_text_color_selected_dark = 0x7f0c0189;
        public static final int v6_action_mode_button_text_color_selected_light = 0x7f0c018a;
        public static final int v6_action_mode_button_text_light = 0x7f0c025d;
        public static final int v6_action_mode_title_button_text_color_disable_dark = 0x7f0c018b;
        public static final int v6_action_mode_title_button_text_color_disable_light = 0x7f0c018c;
        public static final int v6_action_mode_title_button_text_color_normal_dark = 0x7f0c018d;
        public static final int v6_action_mode_title_button_text_color_normal_light = 0x7f0c018e;
        public static final int v6_action_mode_title_button_text_color_pressed_dark = 0x7f0c018f;
        public static final int v6_action_mode_title_button_text_color_pressed_light = 0x7f0c0190;
        public static final int v6_action_mode_title_button_text_light = 0x7f0c025e;
        public static final int v6_action_mode_title_default_button_text_color_disable_dark = 0x7f0c0191;
        public static final int v6_action_mode_title_default_button_text_color_disable_light = 0x7f0c0192;
        public static final int v6_action_mode_title_default_button_text_color_normal_dark = 0x7f0c0193;
        public static final int v6_action_mode_title_default_button_text_color_normal_light = 0x7f0c0194;
        public static final int v6_action_mode_title_default_button_text_color_pressed_dark = 0x7f0c0195;
        public static final int v6_action_mode_title_default_button_text_color_pressed_light = 0x7f0c0196;
        public static final int v6_action_mode_title_default_button_text_light = 0x7f0c025f;
        public static final int v6_action_mode_title_text_color_dark = 0x7f0c0197;
        public static final int v6_action_mode_title_text_color_light = 0x7f0c0198;
        public static final int v6_activated_text_dark = 0x7f0c0199;
        public static final int v6_activated_text_light = 0x7f0c019a;
        public static final int v6_alphabet_indexer_activated_text_color = 0x7f0c019b;
        public static final int v6_alphabet_indexer_activated_text_color_dark = 0x7f0c019c;
        public static final int v6_alphabet_indexer_highlight_text_color = 0x7f0c019d;
        public static final int v6_alphabet_indexer_overlay_text_color = 0x7f0c019e;
        public static final int v6_alphabet_indexer_text_color = 0x7f0c019f;
        public static final int v6_alphabet_indexer_text_color_dark = 0x7f0c01a0;
        public static final int v6_arrow_popup_window_dim_color = 0x7f0c01a1;
        public static final int v6_background_dark = 0x7f0c01a2;
        public static final int v6_background_light = 0x7f0c01a3;
        public static final int v6_black = 0x7f0c01a4;
        public static final int v6_blank_page_button_text_color_dark = 0x7f0c01a5;
        public static final int v6_blank_page_button_text_color_light = 0x7f0c01a6;
        public static final int v6_blank_page_text_color_dark = 0x7f0c01a7;
        public static final int v6_blank_page_text_color_light = 0x7f0c01a8;
        public static final int v6_bright_foreground_dark = 0x7f0c01a9;
        public static final int v6_bright_foreground_dark_disabled = 0x7f0c01aa;
        public static final int v6_bright_foreground_dark_inverse = 0x7f0c01ab;
        public static final int v6_bright_foreground_light = 0x7f0c01ac;
        public static final int v6_bright_foreground_light_disabled = 0x7f0c01ad;
        public static final int v6_bright_foreground_light_inverse = 0x7f0c01ae;
        public static final int v6_button_text_color_dark = 0x7f0c01af;
        public static final int v6_button_text_color_disabled_light_positive = 0x7f0c01b0;
        public static final int v6_button_text_color_disabled_light_warning = 0x7f0c01b1;
        /**
         * The fields are sorted by name, not by value, so a neighbour's ID cannot be used to infer
         * this one. Here 0x7f0c0006 sits between 0x7f0c01b1 and 0x7f0c01b2.
         */
        public static final int v6_button_text_color_light = 0x7f0c0006;
        public static final int v6_button_text_color_light_negative = 0x7f0c01b2;
        public static final int v6_button_text_color_light_positive = 0x7f0c0260;
        public static final int v6_button_text_color_light_warning = 0x7f0c0261;
        public static final int v6_button_text_color_normal_light_positive = 0x7f0c01b3;
        public static final int v6_button_text_color_normal_light_warning = 0x7f0c01b4;
        public static final int v6_button_text_light = 0x7f0c0262;
        public static final int v6_checkable_btn_text_color_stable_light = 0x7f0c0263;
        public static final int v6_checkable_btn_text_light = 0x7f0c0264;
        public static final int v6_checked_disabled_text_light = 0x7f0c01b5;
        public static final int v6_checked_text_dark = 0x7f0c01b6;
        public static final int v6_checked_text_light = 0x7f0c01b7;
        public static final int v6_content_mask = 0x7f0c01b8;
        public static final int v6_content_mask_navigation = 0x7f0c01b9;
        public static final int v6_dialog_list_text_color_disabled_light = 0x7f0c01ba;
        public static final int v6_dialog_list_text_color_normal_light = 0x7f0c01bb;
        public static final int v6_dialog_list_text_color_pressed_light = 0x7f0c01bc;
        public static final int v6_dialog_list_text_light = 0x7f0c0265;
        public static final int v6_dialog_list_text_light_single_choice = 0x7f0c0266;
        public static final int v6_dialog_message_text_color_dark = 0x7f0c01bd;
        public static final int v6_dialog_message_text_color_light = 0x7f0c01be;
        public static final int v6_dialog_title_text_color = 0x7f0c01bf;
        public static final int v6_dim_foreground_dark = 0x7f0c01c0;
        public static final int v6_dim_foreground_dark_disabled = 0x7f0c01c1;
        public static final int v6_dim_foreground_dark_inverse = 0x7f0c01c2;
        public static final int v6_dim_foreground_light = 0x7f0c01c3;
        public static final int v6_dim_foreground_light_disabled = 0x7f0c01c4;
        public static final int v6_dim_foreground_light_inverse = 0x7f0c01c5;
        public static final int v6_disabled_text_dark = 0x7f0c01c6;
        public static final int v6_disabled_text_light = 0x7f0c01c7;
        public static final int v6_dropdown_popup_list_text_color_disabled_light = 0x7f0c01c8;
        public static final int v6_dropdown_popup_list_text_color_normal_light = 0x7f0c01c9;
        public static final int v6_dropdown_popup_list_text_color_pressed_light = 0x7f0c01ca;
        public static final int v6_dropdown_popup_list_text_light = 0x7f0c0267;
        public static final int v6_edit_menu_list_text_color_disabled_dark = 0x7f0c01cb;
        public static final int v6_edit_menu_list_text_color_disabled_light = 0x7f0c01cc;
        public static final int v6_edit_menu_list_text_color_normal_dark = 0x7f0c01cd;
        public static final int v6_edit_menu_list_text_color_normal_light = 0x7f0c01ce;
        public static final int v6_edit_menu_list_text_color_pressed_dark = 0x7f0c01cf;
        public static final int v6_edit_menu_list_text_color_pressed_light = 0x7f0c01d0;
        public static final int v6_edit_menu_list_text_light = 0x7f0c0268;
        public static final int v6_edit_text_color_dark = 0x7f0c01d1;
        public static final int v6_edit_text_color_dark_disabled = 0x7f0c01d2;
        public static final int v6_edit_text_color_light = 0x7f0c01d3;
        public static final int v6_edit_text_color_light_disabled = 0x7f0c01d4;
        public static final int v6_edit_text_light = 0x7f0c0269;
        public static final int v6_edit_text_search_color_dark = 0x7f0c01d5;
        public static final int v6_edit_text_search_color_light = 0x7f0c01d6;
        public static final int v6_edit_text_search_hint_color_dark = 0x7f0c01d7;
        public static final int v6_edit_text_search_hint_color_light = 0x7f0c01d8;
        public static final int v6_guide_popup_background_light = 0x7f0c01d9;
        public static final int v6_guide_popup_paint_dark = 0x7f0c01da;
        public static final int v6_guide_popup_paint_light = 0x7f0c01db;
        public static final int v6_guide_popup_text_dark = 0x7f0c01dc;
        public static final int v6_guide_popup_text_light = 0x7f0c01dd;
        public static final int v6_highlighted_text_dark = 0x7f0c01de;
        public static final int v6_highlighted_text_light = 0x7f0c01df;
        public static final int v6_hint_edit_text_color_dark = 0x7f0c01e0;
        public static final int v6_hint_edit_text_color_light = 0x7f0c01e1;
        public static final int v6_hint_foreground_dark = 0x7f0c01e2;
        public static final int v6_hint_foreground_light = 0x7f0c01e3;
        public static final int v6_immersion_text_color_disable_dark = 0x7f0c01e4;
        public static final int v6_immersion_text_color_disable_light = 0x7f0c01e5;
        public static final int v6_immersion_text_color_normal_dark = 0x7f0c01e6;
        public static final int v6_immersion_text_color_normal_light = 0x7f0c01e7;
        public static final int v6_immersion_text_color_pressed_dark = 0x7f0c01e8;
        public static final int v6_immersion_text_color_pressed_light = 0x7f0c01e9;
        public static final int v6_immersion_text_light = 0x7f0c026a;
        public static final int v6_immersion_window_background_light = 0x7f0c01ea;
        public static final int v6_link_text_dark = 0x7f0c01eb;
        public static final int v6_link_text_light = 0x7f0c01ec;
        public static final int v6_list_secondary_text_color_disable_dark = 0x7f0c01ed;
        public static final int v6_list_secondary_text_color_disable_light = 0x7f0c01ee;
        public static final int v6_list_secondary_text_color_normal_dark = 0x7f0c01ef;
        public static final int v6_list_secondary_text_color_normal_light = 0x7f0c01f0;
        public static final int v6_list_secondary_text_color_pressed_dark = 0x7f0c01f1;
        public static final int v6_list_secondary_text_color_pressed_light = 0x7f0c01f2;
        public static final int v6_list_secondary_text_light = 0x7f0c026b;
        public static final int v6_list_text_color_disable_dark = 0x7f0c01f3;
        public static final int v6_list_text_color_disable_light = 0x7f0c01f4;
        public static final int v6_list_text_color_normal_dark = 0x7f0c01f5;
        public static final int v6_list_text_color_normal_light = 0x7f0c01f6;
        public static final int v6_list_text_color_pressed_dark = 0x7f0c01f7;
        public static final int v6_list_text_color_pressed_light = 0x7f0c01f8;
        public static final int v6_list_text_light = 0x7f0c026c;
        public static final int v6_list_text_light_dialog_single_choice = 0x7f0c026d;
        public static final int v6_list_text_light_single_choice = 0x7f0c026e;
        public static final int v6_list_view_item_group_header_text_dark = 0x7f0c01f9;
        public static final int v6_list_view_item_group_header_text_light = 0x7f0c01fa;
        public static final int v6_menu_list_text_color_disabled_dark = 0x7f0c01fb;
        public static final int v6_menu_list_text_color_disabled_light = 0x7f0c01fc;
        public static final int v6_menu_list_text_color_normal_dark = 0x7f0c01fd;
        public static final int v6_menu_list_text_color_normal_light = 0x7f0c01fe;
        public static final int v6_menu_list_text_color_pressed_dark = 0x7f0c01ff;
        public static final int v6_menu_list_text_color_pressed_light = 0x7f0c0200;
        public static final int v6_menu_list_text_light = 0x7f0c026f;
        /**
         * These four nodisable and plain variants each have their own ID (0x7f0c0270 through
         * 0x7f0c0273). Replacing one with another changes which resource is loaded, even though the
         * names differ only by a suffix.
         */
        public static final int v6_normal_text_dark = 0x7f0c0270;
        public static final int v6_normal_text_dark_nodisable = 0x7f0c0271;
        public static final int v6_normal_text_light = 0x7f0c0272;
        public static final int v6_normal_text_light_nodisable = 0x7f0c0273;
        public static final int v6_numberpicker_highlight_text = 0x7f0c0201;
        public static final int v6_numberpicker_hint_text = 0x7f0c0202;
        public static final int v6_numberpicker_label = 0x7f0c0203;
        public static final int v6_preference_category_text_color_light = 0x7f0c0204;
        public static final int v6_preference_primary_text_color_disable_light = 0x7f0c0205;
        public static final int v6_preference_primary_text_color_light = 0x7f0c0206;
        public static final int v6_preference_primary_text_color_pressed_light = 0x7f0c0207;
        public static final int v6_preference_primary_text_light = 0x7f0c0274;
        public static final int v6_preference_secondary_text_color_disable_light = 0x7f0c0208;
        public static final int v6_preference_secondary_text_color_light = 0x7f0c0209;
        public static final int v6_preference_secondary_text_color_pressed_light = 0x7f0c020a;
        public static final int v6_preference_secondary_text_light = 0x7f0c0275;
        public static final int v6_pressed_text_dark = 0x7f0c020b;
        public static final int v6_pressed_text_light = 0x7f0c020c;
        public static final int v6_primary_text_dark = 0x7f0c0276;
        public static final int v6_primary_text_dark_nodisable = 0x7f0c0277;
        public static final int v6_primary_text_light = 0x7f0c0278;
        public static final int v6_primary_text_light_nodisable = 0x7f0c0279;
        public static final int v6_progress_percent_color = 0x7f0c020d;
        public static final int v6_secondary_tab_text_color_dark = 0x7f0c020e;
        public static final int v6_secondary_tab_text_color_disabled_dark = 0x7f0c020f;
        public static final int v6_secondary_tab_text_color_disabled_light = 0x7f0c0210;
        public static final int v6_secondary_tab_text_color_light = 0x7f0c0211;
        public static final int v6_secondary_tab_text_light = 0x7f0c027a;
        public static final int v6_secondary_text_dark = 0x7f0c027b;
        public static final int v6_secondary_text_dark_nodisable = 0x7f0c027c;
        public static final int v6_secondary_text_light = 0x7f0c027d;
        public static final int v6_secondary_text_light_nodisable = 0x7f0c027e;
        public static final int v6_selected_text_dark = 0x7f0c0212;
        public static final int v6_selected_text_light = 0x7f0c0213;
        public static final int v6_spinner_dropdown_button_text = 0x7f0c027f;
        public static final int v6_spinner_dropdown_button_text_normal = 0x7f0c0214;
        public static final int v6_spinner_dropdown_button_text_pressed = 0x7f0c0215;
        public static final int v6_spinner_dropdown_selector_text_color = 0x7f0c0216;
        public static final int v6_spinner_edit_item_label = 0x7f0c0280;
        public static final int v6_spinner_edit_item_label_normal = 0x7f0c0217;
        public static final int v6_spinner_edit_item_label_pressed = 0x7f0c0218;
        public static final int v6_spinner_list_text_color_disabled_dark = 0x7f0c0219;
        public static final int v6_spinner_list_text_color_disabled_light = 0x7f0c021a;
        public static final int v6_spinner_list_text_color_normal_dark = 0x7f0c021b;
        public static final int v6_spinner_list_text_color_normal_light = 0x7f0c021c;
        public static final int v6_spinner_list_text_color_pressed_dark = 0x7f0c021d;
        public static final int v6_spinner_list_text_color_pressed_light = 0x7f0c021e;
        public static final int v6_spinner_list_text_light = 0x7f0c0281;
        public static final int v6_suggestion_highlight_text_dark = 0x7f0c021f;
        public static final int v6_suggestion_highlight_text_light = 0x7f0c0220;
        public static final int v6_tertiary_text_dark = 0x7f0c0282;
        public static final int v6_tertiary_text_light = 0x7f0c0283;
        /**
         * This value is an ID, not a colour. Using 0x7f0c0221 directly as a colour would be read as a
         * mostly opaque ARGB value, not as transparent. The colour must be resolved through Resources
         * first.
         */
        public static final int v6_transparent = 0x7f0c0221;
        /**
         * The number 0x7f0c0222 identifies the resource and says nothing about the colour itself.
         * Painting with the constant directly instead of the resolved colour gives an unrelated
         * colour.
         */
        public static final int v6_white = 0x7f0c0222;
        public static final int v6_word_photo_color = 0x7f0c0223;
    }

    /**
     * Each field is a dimension resource ID, not a size in pixels or dp. Resolve it with the Resources
     * dimension getters before using it in layout math. Doing arithmetic on the constant itself, such
     * as v6_tab_bar_height + 1, only produces another ID-like number. The same compile-time-constant
     * rule as R$color applies: callers hold a copy of each value until they are recompiled. Every
     * value here has the upper half 0x7f0a.
     */
    public static final class dimen {

        /**
         * The values are not in name order. This first entry is 0x7f0a00a7, while the next is
         * 0x7f0a00c2, and later names jump to 0x7f0a021d. Always refer to an entry by its field name.
         */
        public static final int v6_action_bar_default_height = 0x7f0a00a7;
        public static final int v6_action_bar_stacked_tab_max_width = 0x7f0a00c2;
        public static final int v6_action_bar_subtitle_bottom_margin = 0x7f0a00c3;
        public static final int v6_action_bar_subtitle_top_margin = 0x7f0a00c4;
        public static final int v6_action_bar_tab_layout_width = 0x7f0a021d;
        public static final int v6_action_bar_tab_text_size = 0x7f0a00a8;
        public static final int v6_action_button_drawable_padding = 0x7f0a00c5;
        public static final int v6_action_mode_immersion_more_margin_right = 0x7f0a021e;
        public static final int v6_actionbar_progressbar_horizontal_padding = 0x7f0a0109;
        public static final int v6_alert_dialog_title_min_height = 0x7f0a00c6;
        public static final int v6_alphabet_indexer_overlay_offset = 0x7f0a00c7;
        public static final int v6_alphabet_indexer_overlay_padding_top = 0x7f0a00c8;
        public static final int v6_alphabet_indexer_overlay_text_size = 0x7f0a00c9;
        public static final int v6_alphabet_indexer_text_size = 0x7f0a00ca;
        public static final int v6_arrow_popup_window_list_max_height = 0x7f0a00cb;
        public static final int v6_arrow_popup_window_min_border = 0x7f0a00cc;
        public static final int v6_button_text_size = 0x7f0a00cd;
        public static final int v6_checkbox_padding_left = 0x7f0a021f;
        public static final int v6_config_prefDialogWidth = 0x7f0a00ce;
        public static final int v6_contact_photo_width = 0x7f0a00cf;
        public static final int v6_date_picker_dialog_marginBottom = 0x7f0a0220;
        public static final int v6_dialog_checkbox_horizontal_padding = 0x7f0a00d0;
        public static final int v6_dialog_checkbox_vertical_padding = 0x7f0a00d1;
        public static final int v6_dialog_custom_horizontal_padding = 0x7f0a00d2;
        public static final int v6_dialog_custom_vertical_padding = 0x7f0a00d3;
        public static final int v6_dialog_fixed_height_major = 0x7f0a00a9;
        public static final int v6_dialog_fixed_height_major_small = 0x7f0a0221;
        public static final int v6_dialog_fixed_height_minor = 0x7f0a00aa;
        public static final int v6_dialog_fixed_height_minor_small = 0x7f0a0222;
        public static final int v6_dialog_fixed_width_major = 0x7f0a00ab;
        public static final int v6_dialog_fixed_width_major_small = 0x7f0a0223;
        public static final int v6_dialog_fixed_width_minor = 0x7f0a00ac;
        public static final int v6_dialog_fixed_width_minor_small = 0x7f0a0224;
        public static final int v6_dialog_max_height_major = 0x7f0a00ad;
        public static final int v6_dialog_max_height_minor = 0x7f0a00ae;
        public static final int v6_dialog_max_width_major = 0x7f0a00af;
        public static final int v6_dialog_max_width_minor = 0x7f0a00b0;
        public static final int v6_dialog_message_horizontal_padding = 0x7f0a00d4;
        public static final int v6_dialog_message_vertical_padding = 0x7f0a00d5;
        public static final int v6_dialog_min_width_major = 0x7f0a00b1;
        public static final int v6_dialog_min_width_minor = 0x7f0a00b2;
        public static final int v6_dialog_title_horizontal_padding = 0x7f0a010a;
        public static final int v6_dialog_title_vertical_padding = 0x7f0a010b;
        public static final int v6_guide_popup_horizontal_padding = 0x7f0a0225;
        public static final int v6_guide_popup_line_length = 0x7f0a010c;
        public static final int v6_guide_popup_start_point_radius = 0x7f0a010d;
        public static final int v6_guide_popup_text_radius = 0x7f0a010e;
        public static final int v6_guide_popup_text_size = 0x7f0a010f;
        public static final int v6_guide_popup_vertical_padding = 0x7f0a0226;
        public static final int v6_guide_popup_window_min_height = 0x7f0a00d6;
        public static final int v6_guide_popup_window_min_width = 0x7f0a00d7;
        public static final int v6_guide_popup_window_padding = 0x7f0a00d8;
        public static final int v6_immersion_list_padding_bottom = 0x7f0a0227;
        public static final int v6_immersion_menu_window_width = 0x7f0a0228;
        public static final int v6_landscape_navigation_width = 0x7f0a00d9;
        public static final int v6_large_text_size = 0x7f0a00da;
        public static final int v6_license_activity_padding = 0x7f0a0229;
        public static final int v6_list_preferred_item_height = 0x7f0a00b3;
        public static final int v6_list_preferred_item_height_large = 0x7f0a00b4;
        public static final int v6_list_preferred_item_height_small = 0x7f0a00b5;
        public static final int v6_list_preferred_item_padding_left = 0x7f0a00db;
        public static final int v6_list_preferred_item_padding_right = 0x7f0a00dc;
        public static final int v6_listview_horizontal_padding = 0x7f0a00dd;
        public static final int v6_navigation_divider_width = 0x7f0a00de;
        public static final int v6_normal_text_size = 0x7f0a00df;
        public static final int v6_numberpicker_label_padding = 0x7f0a00e0;
        public static final int v6_numberpicker_label_text_size = 0x7f0a00e1;
        public static final int v6_numberpicker_text_size_highlight = 0x7f0a00e2;
        public static final int v6_numberpicker_text_size_hint = 0x7f0a00e3;
        public static final int v6_portrait_navigation_width = 0x7f0a00e4;
        public static final int v6_preference_button_margin_top = 0x7f0a022a;
        public static final int v6_preference_category_item_padding_side = 0x7f0a00e5;
        public static final int v6_preference_child_padding_side = 0x7f0a00e6;
        public static final int v6_preference_custom_widget_margin_right = 0x7f0a00e7;
        public static final int v6_preference_dialog_edittext_margin = 0x7f0a00e8;
        public static final int v6_preference_dialog_edittext_padding_side = 0x7f0a00e9;
        public static final int v6_preference_dialog_edittext_padding_top = 0x7f0a00ea;
        public static final int v6_preference_fragment_padding_bottom = 0x7f0a00eb;
        public static final int v6_preference_fragment_padding_side = 0x7f0a00ec;
        public static final int v6_preference_horizontal_extra_padding = 0x7f0a00ed;
        public static final int v6_preference_icon_max_height = 0x7f0a022b;
        /**
         * v6_preference_icon_minWidth (0x7f0a00ee) and v6_preference_icon_min_width (0x7f0a022c) are
         * two separate resources with different IDs. Swapping one name for the other changes which
         * size is read.
         */
        public static final int v6_preference_icon_minWidth = 0x7f0a00ee;
        public static final int v6_preference_icon_min_width = 0x7f0a022c;
        public static final int v6_preference_icon_padding_side = 0x7f0a00ef;
        public static final int v6_preference_item_padding_bottom = 0x7f0a00f0;
        public static final int v6_preference_item_padding_inner = 0x7f0a00f1;
        public static final int v6_preference_item_padding_side = 0x7f0a00f2;
        /**
         * Only the name marks this entry. Like every other field, its value (0x7f0a00f3) is an ID, and
         * the size it stands for comes from the resource lookup.
         */
        public static final int v6_preference_item_padding_side_zero = 0x7f0a00f3;
        public static final int v6_preference_item_padding_top = 0x7f0a00f4;
        public static final int v6_preference_screen_padding_bottom = 0x7f0a00f5;
        public static final int v6_preference_value_padding_bottom = 0x7f0a00f6;
        public static final int v6_preference_value_padding_top = 0x7f0a00f7;
        public static final int v6_preference_widget_width = 0x7f0a00f8;
        public static final int v6_progressbar_horizontal_height = 0x7f0a00f9;
        public static final int v6_progressbar_horizontal_indeterminate_height = 0x7f0a00fa;
        public static final int v6_progressbar_horizontal_small_height = 0x7f0a00fb;
        public static final int v6_progressbar_horizontal_top_padding = 0x7f0a0110;
        public static final int v6_progressbar_size = 0x7f0a00fc;
        public static final int v6_progressbar_size_small = 0x7f0a00fd;
        public static final int v6_ratingbar_size = 0x7f0a00fe;
        public static final int v6_ratingbar_size_indicator = 0x7f0a00ff;
        public static final int v6_ratingbar_size_large = 0x7f0a0100;
        public static final int v6_ratingbar_size_small = 0x7f0a0101;
        public static final int v6_screenshot_blur_radius = 0x7f0a022d;
        public static final int v6_secondary_text_size = 0x7f0a0102;
        public static final int v6_seekbar_height = 0x7f0a0103;
        public static final int v6_small_text_size = 0x7f0a0104;
        public static final int v6_spinner_dropdown_selector_padding = 0x7f0a0105;
        public static final int v6_split_action_bar_default_height = 0x7f0a00b6;
        public static final int v6_split_action_bar_overlay_height = 0x7f0a0106;
        public static final int v6_tab_bar_height = 0x7f0a00b7;
        public static final int v6_tab_bar_text_size = 0x7f0a00b8;
    }

    /**
     * Integer handles for the v6 string resources, meant to be passed to resource lookup. Each field
     * is static final with a constant initializer, so the Java compiler copies the number into every
     * class that reads it. If a value here changes, every caller must be recompiled, or it keeps the
     * old number and resolves a different string. The size of a number says nothing about the text
     * behind it. Names are sorted as strings, and ids rise in that order within each block. Look
     * constants up by name, never by adding an offset to another one.
     */
    public static final class string {
      public static final int v6_abc_action_bar_home_description = 0x7f0808f5;
      public static final int v6_abc_action_bar_up_description = 0x7f0808f6;
      public static final int v6_action_mode_deselect_all = 0x7f0808f7;
      public static final int v6_action_mode_select_all = 0x7f0808f8;
      public static final int v6_action_mode_title_empty = 0x7f0808f9;
      public static final int v6_activate = 0x7f0808fa;
      public static final int v6_activate_fail_notification_title = 0x7f0808fb;
      public static final int v6_activating = 0x7f0808fc;
      public static final int v6_address = 0x7f0808fd;
      public static final int v6_afternoon = 0x7f0808fe;
      public static final int v6_am = 0x7f0808ff;
      public static final int v6_app_name_which_call = 0x7f080900;
      public static final int v6_app_version_which_call = 0x7f080901;
      public static final int v6_birthday = 0x7f080902;
      public static final int v6_check_phone_error_title = 0x7f080903;
      public static final int v6_check_phone_io_error = 0x7f080904;
      /**
       * These thirty ids follow string order, not day order. Because "10" through "19" sort before
       * "2", v6_chinese_day_1 is 0x7f080c10, v6_chinese_day_10 is 0x7f080c11 and v6_chinese_day_2 is
       * 0x7f080c1b. So day N is not v6_chinese_day_1 + N - 1. A table listing the thirty constants by
       * name is required. The block 0x7f080c10 to 0x7f080c2d is also far from its neighbours here,
       * such as v6_chinese_day_elementary at 0x7f080905.
       */
      public static final int v6_chinese_day_1 = 0x7f080c10;
      public static final int v6_chinese_day_10 = 0x7f080c11;
      public static final int v6_chinese_day_11 = 0x7f080c12;
      public static final int v6_chinese_day_12 = 0x7f080c13;
      public static final int v6_chinese_day_13 = 0x7f080c14;
      public static final int v6_chinese_day_14 = 0x7f080c15;
      public static final int v6_chinese_day_15 = 0x7f080c16;
      public static final int v6_chinese_day_16 = 0x7f080c17;
      public static final int v6_chinese_day_17 = 0x7f080c18;
      public static final int v6_chinese_day_18 = 0x7f080c19;
      public static final int v6_chinese_day_19 = 0x7f080c1a;
      public static final int v6_chinese_day_2 = 0x7f080c1b;
      public static final int v6_chinese_day_20 = 0x7f080c1c;
      public static final int v6_chinese_day_21 = 0x7f080c1d;
      public static final int v6_chinese_day_22 = 0x7f080c1e;
      public static final int v6_chinese_day_23 = 0x7f080c1f;
      public static final int v6_chinese_day_24 = 0x7f080c20;
      public static final int v6_chinese_day_25 = 0x7f080c21;
      public static final int v6_chinese_day_26 = 0x7f080c22;
      public static final int v6_chinese_day_27 = 0x7f080c23;
      public static final int v6_chinese_day_28 = 0x7f080c24;
      public static final int v6_chinese_day_29 = 0x7f080c25;
      public static final int v6_chinese_day_3 = 0x7f080c26;
      public static final int v6_chinese_day_30 = 0x7f080c27;
      public static final int v6_chinese_day_4 = 0x7f080c28;
      public static final int v6_chinese_day_5 = 0x7f080c29;
      public static final int v6_chinese_day_6 = 0x7f080c2a;
      public static final int v6_chinese_day_7 = 0x7f080c2b;
      public static final int v6_chinese_day_8 = 0x7f080c2c;
      public static final int v6_chinese_day_9 = 0x7f080c2d;
      public static final int v6_chinese_day_elementary = 0x7f080905;
      /**
       * The digit names sort by spelling, not by value. One is 0x7f08090a and zero is the highest at
       * 0x7f080912, so an array indexed by digit value must list them explicitly. Ten, twenty and
       * thirty are separate entries mixed into the same run. Zero still sits last because "zero" sorts
       * after "twenty".
       */
      public static final int v6_chinese_digit_eight = 0x7f080906;
      public static final int v6_chinese_digit_five = 0x7f080907;
      public static final int v6_chinese_digit_four = 0x7f080908;
      public static final int v6_chinese_digit_nine = 0x7f080909;
      public static final int v6_chinese_digit_one = 0x7f08090a;
      public static final int v6_chinese_digit_seven = 0x7f08090b;
      public static final int v6_chinese_digit_six = 0x7f08090c;
      public static final int v6_chinese_digit_ten = 0x7f08090d;
      public static final int v6_chinese_digit_thirty = 0x7f08090e;
      public static final int v6_chinese_digit_three = 0x7f08090f;
      public static final int v6_chinese_digit_twenty = 0x7f080910;
      public static final int v6_chinese_digit_two = 0x7f080911;
      public static final int v6_chinese_digit_zero = 0x7f080912;
      public static final int v6_chinese_leap = 0x7f080913;
      /**
       * v6_chinese_month belongs to the high block at 0x7f080c2e. The month names around it, from
       * 0x7f080914 on, belong to the low block. Neighbouring names therefore do not have neighbouring
       * ids across the whole class.
       */
      public static final int v6_chinese_month = 0x7f080c2e;
      /**
       * The twelve month names run in alphabetical order, from april at 0x7f080914 to september at
       * 0x7f08091f. January is 0x7f080918 and February is 0x7f080917. Mapping a month number to an id
       * needs an explicit table.
       */
      public static final int v6_chinese_month_april = 0x7f080914;
      public static final int v6_chinese_month_august = 0x7f080915;
      public static final int v6_chinese_month_december = 0x7f080916;
      public static final int v6_chinese_month_february = 0x7f080917;
      public static final int v6_chinese_month_january = 0x7f080918;
      public static final int v6_chinese_month_july = 0x7f080919;
      public static final int v6_chinese_month_june = 0x7f08091a;
      public static final int v6_chinese_month_march = 0x7f08091b;
      public static final int v6_chinese_month_may = 0x7f08091c;
      public static final int v6_chinese_month_november = 0x7f08091d;
      public static final int v6_chinese_month_october = 0x7f08091e;
      public static final int v6_chinese_month_september = 0x7f08091f;
      /**
       * The twelve animal names are alphabetical: chicken, cow, dog, dragon and so on. That is not
       * their order in any cycle, so cycle position cannot be derived from these ids.
       */
      public static final int v6_chinese_symbol_animals_chicken = 0x7f080920;
      public static final int v6_chinese_symbol_animals_cow = 0x7f080921;
      public static final int v6_chinese_symbol_animals_dog = 0x7f080922;
      public static final int v6_chinese_symbol_animals_dragon = 0x7f080923;
      public static final int v6_chinese_symbol_animals_horse = 0x7f080924;
      public static final int v6_chinese_symbol_animals_monkey = 0x7f080925;
      public static final int v6_chinese_symbol_animals_mouse = 0x7f080926;
      public static final int v6_chinese_symbol_animals_pig = 0x7f080927;
      public static final int v6_chinese_symbol_animals_rabbit = 0x7f080928;
      public static final int v6_chinese_symbol_animals_sheep = 0x7f080929;
      public static final int v6_chinese_symbol_animals_snake = 0x7f08092a;
      public static final int v6_chinese_symbol_animals_tiger = 0x7f08092b;
      public static final int v6_close = 0x7f08092c;
      public static final int v6_copyright = 0x7f08092d;
      /**
       * One entry per listed suffix, all inside the consecutive run 0x7f08092e to 0x7f080a13. Only
       * codes that appear here have a name. Building a field name from an arbitrary two-letter code
       * can find nothing, and the caller has to handle that.
       */
      public static final int v6_country_name_ac = 0x7f08092e;
      public static final int v6_country_name_ad = 0x7f08092f;
      public static final int v6_country_name_ae = 0x7f080930;
      public static final int v6_country_name_af = 0x7f080931;
      public static final int v6_country_name_ag = 0x7f080932;
      public static final int v6_country_name_ai = 0x7f080933;
      public static final int v6_country_name_al = 0x7f080934;
      public static final int v6_country_name_am = 0x7f080935;
      public static final int v6_country_name_an = 0x7f080936;
      public static final int v6_country_name_ao = 0x7f080937;
      public static final int v6_country_name_ar = 0x7f080938;
      public static final int v6_country_name_as = 0x7f080939;
      public static final int v6_country_name_at = 0x7f08093a;
      public static final int v6_country_name_au = 0x7f08093b;
      public static final int v6_country_name_aw = 0x7f08093c;
      public static final int v6_country_name_az = 0x7f08093d;
      public static final int v6_country_name_ba = 0x7f08093e;
      public static final int v6_country_name_bb = 0x7f08093f;
      public static final int v6_country_name_bd = 0x7f080940;
      public static final int v6_country_name_be = 0x7f080941;
      public static final int v6_country_name_bf = 0x7f080942;
      public static final int v6_country_name_bg = 0x7f080943;
      public static final int v6_country_name_bh = 0x7f080944;
      public static final int v6_country_name_bi = 0x7f080945;
      public static final int v6_country_name_bj = 0x7f080946;
      public static final int v6_country_name_bm = 0x7f080947;
      public static final int v6_country_name_bn = 0x7f080948;
      public static final int v6_country_name_bo = 0x7f080949;
      public static final int v6_country_name_br = 0x7f08094a;
      public static final int v6_country_name_bs = 0x7f08094b;
      public static final int v6_country_name_bt = 0x7f08094c;
      public static final int v6_country_name_bw = 0x7f08094d;
      public static final int v6_country_name_by = 0x7f08094e;
      public static final int v6_country_name_bz = 0x7f08094f;
      public static final int v6_country_name_cd = 0x7f080950;
      public static final int v6_country_name_cf = 0x7f080951;
      public static final int v6_country_name_cg = 0x7f080952;
      public static final int v6_country_name_ch = 0x7f080953;
      public static final int v6_country_name_ci = 0x7f080954;
      public static final int v6_country_name_ck = 0x7f080955;
      public static final int v6_country_name_cl = 0x7f080956;
      public static final int v6_country_name_cm = 0x7f080957;
      public static final int v6_country_name_cn = 0x7f080958;
      public static final int v6_country_name_co = 0x7f080959;
      public static final int v6_country_name_cr = 0x7f08095a;
      public static final int v6_country_name_cu = 0x7f08095b;
      public static final int v6_country_name_cv = 0x7f08095c;
      public static final int v6_country_name_cy = 0x7f08095d;
      public static final int v6_country_name_cz = 0x7f08095e;
      public static final int v6_country_name_de = 0x7f08095f;
      public static final int v6_country_name_dj = 0x7f080960;
      public static final int v6_country_name_dk = 0x7f080961;
      public static final int v6_country_name_dm = 0x7f080962;
      public static final int v6_country_name_do = 0x7f080963;
      public static final int v6_country_name_dz = 0x7f080964;
      public static final int v6_country_name_ec = 0x7f080965;
      public static final int v6_country_name_ee = 0x7f080966;
      public static final int v6_country_name_eg = 0x7f080967;
      public static final int v6_country_name_er = 0x7f080968;
      public static final int v6_country_name_es = 0x7f080969;
      public static final int v6_country_name_et = 0x7f08096a;
      public static final int v6_country_name_fi = 0x7f08096b;
      public static final int v6_country_name_fj = 0x7f08096c;
      public static final int v6_country_name_fk = 0x7f08096d;
      public static final int v6_country_name_fm = 0x7f08096e;
      public static final int v6_country_name_fo = 0x7f08096f;
      public static final int v6_country_name_fr = 0x7f080970;
      public static final int v6_country_name_ga = 0x7f080971;
      public static final int v6_country_name_gd = 0x7f080972;
      public static final int v6_country_name_ge = 0x7f080973;
      public static final int v6_country_name_gf = 0x7f080974;
      public static final int v6_country_name_gg = 0x7f080975;
      public static final int v6_country_name_gh = 0x7f080976;
      public static final int v6_country_name_gi = 0x7f080977;
      public static final int v6_country_name_gl = 0x7f080978;
      public static final int v6_country_name_gm = 0x7f080979;
      public static final int v6_country_name_gn = 0x7f08097a;
      /**
       * This is a single combined entry. There is no v6_country_name_gp, _bl or _mf field. The same
       * holds for re_yt, ru_kz and us_ca below: no separate constant exists for re, yt, ru, kz, us or
       * ca. A lookup by one code finds none of these unless it knows the combined name.
       */
      public static final int v6_country_name_gp_bl_mf = 0x7f08097b;
      public static final int v6_country_name_gq = 0x7f08097c;
      public static final int v6_country_name_gr = 0x7f08097d;
      public static final int v6_country_name_gt = 0x7f08097e;
      public static final int v6_country_name_gu = 0x7f08097f;
      public static final int v6_country_name_gw = 0x7f080980;
      public static final int v6_country_name_gy = 0x7f080981;
      public static final int v6_country_name_hk = 0x7f080982;
      public static final int v6_country_name_hn = 0x7f080983;
      public static final int v6_country_name_hr = 0x7f080984;
      public static final int v6_country_name_ht = 0x7f080985;
      public static final int v6_country_name_hu = 0x7f080986;
      public static final int v6_country_name_id = 0x7f080987;
      public static final int v6_country_name_ie = 0x7f080988;
      public static final int v6_country_name_il = 0x7f080989;
      public static final int v6_country_name_im = 0x7f08098a;
      public static final int v6_country_name_in = 0x7f08098b;
      public static final int v6_country_name_io = 0x7f08098c;
      public static final int v6_country_name_iq = 0x7f08098d;
      public static final int v6_country_name_ir = 0x7f08098e;
      public static final int v6_country_name_is = 0x7f08098f;
      public static final int v6_country_name_it = 0x7f080990;
      public static final int v6_country_name_je = 0x7f080991;
      public static final int v6_country_name_jm = 0x7f080992;
      public static final int v6_country_name_jo = 0x7f080993;
      public static final int v6_country_name_jp = 0x7f080994;
      public static final int v6_country_name_ke = 0x7f080995;
      public static final int v6_country_name_kg = 0x7f080996;
      public static final int v6_country_name_kh = 0x7f080997;
      public static final int v6_country_name_ki = 0x7f080998;
      public static final int v6_country_name_km = 0x7f080999;
      public static final int v6_country_name_kn = 0x7f08099a;
      public static final int v6_country_name_kp = 0x7f08099b;
      public static final int v6_country_name_kr = 0x7f08099c;
      public static final int v6_country_name_kw = 0x7f08099d;
      public static final int v6_country_name_ky = 0x7f08099e;
      public static final int v6_country_name_la = 0x7f08099f;
      public static final int v6_country_name_lb = 0x7f0809a0;
      public static final int v6_country_name_lc = 0x7f0809a1;
      public static final int v6_country_name_li = 0x7f0809a2;
      public static final int v6_country_name_lk = 0x7f0809a3;
      public static final int v6_country_name_lr = 0x7f0809a4;
      public static final int v6_country_name_ls = 0x7f0809a5;
      public static final int v6_country_name_lt = 0x7f0809a6;
      public static final int v6_country_name_lu = 0x7f0809a7;
      public static final int v6_country_name_lv = 0x7f0809a8;
      public static final int v6_country_name_ly = 0x7f0809a9;
      public static final int v6_country_name_ma = 0x7f0809aa;
      public static final int v6_country_name_mc = 0x7f0809ab;
      public static final int v6_country_name_md = 0x7f0809ac;
      public static final int v6_country_name_me = 0x7f0809ad;
      public static final int v6_country_name_mg = 0x7f0809ae;
      public static final int v6_country_name_mh = 0x7f0809af;
      public static final int v6_country_name_mk = 0x7f0809b0;
      public static final int v6_country_name_ml = 0x7f0809b1;
      public static final int v6_country_name_mm = 0x7f0809b2;
      public static final int v6_country_name_mn = 0x7f0809b3;
      public static final int v6_country_name_mo = 0x7f0809b4;
      public static final int v6_country_name_mp = 0x7f0809b5;
      public static final int v6_country_name_mq = 0x7f0809b6;
      public static final int v6_country_name_mr = 0x7f0809b7;
      public static final int v6_country_name_ms = 0x7f0809b8;
      public static final int v6_country_name_mt = 0x7f0809b9;
      public static final int v6_country_name_mu = 0x7f0809ba;
      public static final int v6_country_name_mv = 0x7f0809bb;
      public static final int v6_country_name_mw = 0x7f0809bc;
      public static final int v6_country_name_mx = 0x7f0809bd;
      public static final int v6_country_name_my = 0x7f0809be;
      public static final int v6_country_name_mz = 0x7f0809bf;
      public static final int v6_country_name_na = 0x7f0809c0;
      public static final int v6_country_name_nc = 0x7f0809c1;
      public static final int v6_country_name_ne = 0x7f0809c2;
      public static final int v6_country_name_ng = 0x7f0809c3;
      public static final int v6_country_name_ni = 0x7f0809c4;
      public static final int v6_country_name_nl = 0x7f0809c5;
      public static final int v6_country_name_no = 0x7f0809c6;
      public static final int v6_country_name_np = 0x7f0809c7;
      public static final int v6_country_name_nr = 0x7f0809c8;
      public static final int v6_country_name_nu = 0x7f0809c9;
      public static final int v6_country_name_nz = 0x7f0809ca;
      public static final int v6_country_name_om = 0x7f0809cb;
      public static final int v6_country_name_pa = 0x7f0809cc;
      public static final int v6_country_name_pe = 0x7f0809cd;
      public static final int v6_country_name_pf = 0x7f0809ce;
      public static final int v6_country_name_pg = 0x7f0809cf;
      public static final int v6_country_name_ph = 0x7f0809d0;
      public static final int v6_country_name_pk = 0x7f0809d1;
      public static final int v6_country_name_pl = 0x7f0809d2;
      public static final int v6_country_name_pm = 0x7f0809d3;
      public static final int v6_country_name_pr = 0x7f0809d4;
      public static final int v6_country_name_ps = 0x7f0809d5;
      public static final int v6_country_name_pt = 0x7f0809d6;
      public static final int v6_country_name_pw = 0x7f0809d7;
      public static final int v6_country_name_py = 0x7f0809d8;
      public static final int v6_country_name_qa = 0x7f0809d9;
      /**
       * This combined suffix covers two codes with one string. There is no v6_country_name_re or
       * v6_country_name_yt.
       */
      public static final int v6_country_name_re_yt = 0x7f0809da;
      public static final int v6_country_name_ro = 0x7f0809db;
      public static final int v6_country_name_rs = 0x7f0809dc;
      /**
       * This combined suffix covers two codes with one string. There is no v6_country_name_ru or
       * v6_country_name_kz.
       */
      public static final int v6_country_name_ru_kz = 0x7f0809dd;
      public static final int v6_country_name_rw = 0x7f0809de;
      public static final int v6_country_name_sa = 0x7f0809df;
      public static final int v6_country_name_sb = 0x7f0809e0;
      public static final int v6_country_name_sc = 0x7f0809e1;
      public static final int v6_country_name_sd = 0x7f0809e2;
      public static final int v6_country_name_se = 0x7f0809e3;
      public static final int v6_country_name_sg = 0x7f0809e4;
      public static final int v6_country_name_sh = 0x7f0809e5;
      public static final int v6_country_name_si = 0x7f0809e6;
      public static final int v6_country_name_sk = 0x7f0809e7;
      public static final int v6_country_name_sl = 0x7f0809e8;
      public static final int v6_country_name_sm = 0x7f0809e9;
      public static final int v6_country_name_sn = 0x7f0809ea;
      public static final int v6_country_name_so = 0x7f0809eb;
      public static final int v6_country_name_sr = 0x7f0809ec;
      public static final int v6_country_name_st = 0x7f0809ed;
      public static final int v6_country_name_sv = 0x7f0809ee;
      public static final int v6_country_name_sx = 0x7f0809ef;
      public static final int v6_country_name_sy = 0x7f0809f0;
      public static final int v6_country_name_sz = 0x7f0809f1;
      public static final int v6_country_name_tc = 0x7f0809f2;
      public static final int v6_country_name_td = 0x7f0809f3;
      public static final int v6_country_name_tg = 0x7f0809f4;
      public static final int v6_country_name_th = 0x7f0809f5;
      public static final int v6_country_name_tj = 0x7f0809f6;
      public static final int v6_country_name_tk = 0x7f0809f7;
      public static final int v6_country_name_tl = 0x7f0809f8;
      public static final int v6_country_name_tm = 0x7f0809f9;
      public static final int v6_country_name_tn = 0x7f0809fa;
      public static final int v6_country_name_to = 0x7f0809fb;
      public static final int v6_country_name_tr = 0x7f0809fc;
      public static final int v6_country_name_tt = 0x7f0809fd;
      public static final int v6_country_name_tv = 0x7f0809fe;
      public static final int v6_country_name_tw = 0x7f0809ff;
      public static final int v6_country_name_tz = 0x7f080a00;
      public static final int v6_country_name_ua = 0x7f080a01;
      public static final int v6_country_name_ug = 0x7f080a02;
      public static final int v6_country_name_uk = 0x7f080a03;
      /**
       * This combined suffix covers two codes with one string. There is no v6_country_name_us or
       * v6_country_name_ca.
       */
      public static final int v6_country_name_us_ca = 0x7f080a04;
      public static final int v6_country_name_uy = 0x7f080a05;
      public static final int v6_country_name_uz = 0x7f080a06;
      public static final int v6_country_name_va = 0x7f080a07;
      public static final int v6_country_name_vc = 0x7f080a08;
      public static final int v6_country_name_ve = 0x7f080a09;
      public static final int v6_country_name_vg = 0x7f080a0a;
      public static final int v6_country_name_vi = 0x7f080a0b;
      public static final int v6_country_name_vn = 0x7f080a0c;
      public static final int v6_country_name_vu = 0x7f080a0d;
      public static final int v6_country_name_wf = 0x7f080a0e;
      public static final int v6_country_name_ws = 0x7f080a0f;
      public static final int v6_country_name_ye = 0x7f080a10;
      public static final int v6_country_name_za = 0x7f080a11;
      public static final int v6_country_name_zm = 0x7f080a12;
      public static final int v6_country_name_zw = 0x7f080a13;
      public static final int v6_date_picker_dialog_title = 0x7f080a14;
      public static final int v6_date_picker_label_day = 0x7f080a15;
      public static final int v6_date_picker_label_month = 0x7f080a16;
      public static final int v6_date_picker_label_year = 0x7f080a17;
      public static final int v6_date_time_done = 0x7f080a18;
      public static final int v6_date_time_picker_dialog_title = 0x7f080a19;
      public static final int v6_deselect_all = 0x7f080a1a;
      public static final int v6_early_morning = 0x7f080a1b;
      /**
       * The twelve branch names are alphabetical: chen, chou, hai, mao, shen, si, wei, wu, xu, yin,
       * you, zi. Zi has the highest id, 0x7f080a27. Any code that walks the branches in their cyclic
       * order needs its own ordered table of these constants.
       */
      public static final int v6_earthly_branches_chen = 0x7f080a1c;
      public static final int v6_earthly_branches_chou = 0x7f080a1d;
      public static final int v6_earthly_branches_hai = 0x7f080a1e;
      public static final int v6_earthly_branches_mao = 0x7f080a1f;
      public static final int v6_earthly_branches_shen = 0x7f080a20;
      public static final int v6_earthly_branches_si = 0x7f080a21;
      public static final int v6_earthly_branches_wei = 0x7f080a22;
      public static final int v6_earthly_branches_wu = 0x7f080a23;
      public static final int v6_earthly_branches_xu = 0x7f080a24;
      public static final int v6_earthly_branches_yin = 0x7f080a25;
      public static final int v6_earthly_branches_you = 0x7f080a26;
      public static final int v6_earthly_branches_zi = 0x7f080a27;
      public static final int v6_email = 0x7f080a28;
      public static final int v6_empty = 0x7f080a29;
      public static final int v6_eras_ad = 0x7f080a2a;
      public static final int v6_eras_bc = 0x7f080a2b;
      /**
       * The four error strings sit in the high block at 0x7f080c2f to 0x7f080c32. The entries just
       * before and after them, eras_bc at 0x7f080a2b and evening at 0x7f080a2c, continue the low block
       * without a gap.
       */
      public static final int v6_error_forbidden = 0x7f080c2f;
      public static final int v6_error_not_acceptable = 0x7f080c30;
      public static final int v6_error_title = 0x7f080c31;
      public static final int v6_error_unauthorized = 0x7f080c32;
      public static final int v6_evening = 0x7f080a2c;
      /**
       * v6_fmt_chinese_date sits in the high block at 0x7f080c33. v6_fmt_date, the next name, is
       * 0x7f080a2d in the low block.
       */
      public static final int v6_fmt_chinese_date = 0x7f080c33;
      public static final int v6_fmt_date = 0x7f080a2d;
      public static final int v6_fmt_date_day = 0x7f080a2e;
      public static final int v6_fmt_date_long_month = 0x7f080a2f;
      public static final int v6_fmt_date_long_month_day = 0x7f080a30;
      public static final int v6_fmt_date_long_year_month = 0x7f080a31;
      public static final int v6_fmt_date_long_year_month_day = 0x7f080a32;
      public static final int v6_fmt_date_numeric_day = 0x7f080a33;
      public static final int v6_fmt_date_numeric_month = 0x7f080a34;
      public static final int v6_fmt_date_numeric_month_day = 0x7f080a35;
      public static final int v6_fmt_date_numeric_year = 0x7f080a36;
      public static final int v6_fmt_date_numeric_year_month = 0x7f080a37;
      public static final int v6_fmt_date_numeric_year_month_day = 0x7f080a38;
      public static final int v6_fmt_date_short_month = 0x7f080a39;
      public static final int v6_fmt_date_short_month_day = 0x7f080a3a;
      public static final int v6_fmt_date_short_year_month = 0x7f080a3b;
      public static final int v6_fmt_date_short_year_month_day = 0x7f080a3c;
      public static final int v6_fmt_date_time = 0x7f080a3d;
      public static final int v6_fmt_date_time_timezone = 0x7f080a3e;
      public static final int v6_fmt_date_timezone = 0x7f080a3f;
      public static final int v6_fmt_date_year = 0x7f080a40;
      public static final int v6_fmt_time = 0x7f080a41;
      /**
       * Every 12-hour pattern comes as a plain entry and a _pm entry: hour, hour_minute,
       * hour_minute_second and hour_minute_second_millis. The 24-hour patterns have no _pm
       * counterpart. Code choosing between the two families must account for that asymmetry.
       */
      public static final int v6_fmt_time_12hour = 0x7f080a42;
      public static final int v6_fmt_time_12hour_minute = 0x7f080a43;
      public static final int v6_fmt_time_12hour_minute_pm = 0x7f080a44;
      public static final int v6_fmt_time_12hour_minute_second = 0x7f080a45;
      public static final int v6_fmt_time_12hour_minute_second_millis = 0x7f080a46;
      public static final int v6_fmt_time_12hour_minute_second_millis_pm = 0x7f080a47;
      public static final int v6_fmt_time_12hour_minute_second_pm = 0x7f080a48;
      public static final int v6_fmt_time_12hour_pm = 0x7f080a49;
      public static final int v6_fmt_time_24hour = 0x7f080a4a;
      public static final int v6_fmt_time_24hour_minute = 0x7f080a4b;
      public static final int v6_fmt_time_24hour_minute_second = 0x7f080a4c;
      public static final int v6_fmt_time_24hour_minute_second_millis = 0x7f080a4d;
      public static final int v6_fmt_time_millis = 0x7f080a4e;
      public static final int v6_fmt_time_minute = 0x7f080a4f;
      public static final int v6_fmt_time_minute_second = 0x7f080a50;
      public static final int v6_fmt_time_minute_second_millis = 0x7f080a51;
      public static final int v6_fmt_time_second = 0x7f080a52;
      public static final int v6_fmt_time_second_millis = 0x7f080a53;
      public static final int v6_fmt_time_timezone = 0x7f080a54;
      public static final int v6_fmt_timezone = 0x7f080a55;
      public static final int v6_fmt_weekday = 0x7f080a56;
      public static final int v6_fmt_weekday_date = 0x7f080a57;
      public static final int v6_fmt_weekday_date_time = 0x7f080a58;
      public static final int v6_fmt_weekday_date_time_timezone = 0x7f080a59;
      public static final int v6_fmt_weekday_date_timezone = 0x7f080a5a;
      public static final int v6_fmt_weekday_long = 0x7f080a5b;
      public static final int v6_fmt_weekday_short = 0x7f080a5c;
      public static final int v6_fmt_weekday_time = 0x7f080a5d;
      public static final int v6_fmt_weekday_time_timezone = 0x7f080a5e;
      public static final int v6_fmt_weekday_timezone = 0x7f080a5f;
      /**
       * Each weekday has full, _short and _shortest forms on three consecutive ids, for example
       * 0x7f080a60, 0x7f080a61 and 0x7f080a62. The days themselves are spread alphabetically among
       * unrelated names. Read each form by its own constant and keep a table for weekday order.
       */
      public static final int v6_friday = 0x7f080a60;
      public static final int v6_friday_short = 0x7f080a61;
      public static final int v6_friday_shortest = 0x7f080a62;
      /**
       * The ten stem names are alphabetical: bing, ding, geng, gui, ji, jia, ren, wu, xin, yi. Jia is
       * 0x7f080a68, in the middle of the run. Cyclic order cannot be taken from these ids.
       */
      public static final int v6_heavenly_stems_bing = 0x7f080a63;
      public static final int v6_heavenly_stems_ding = 0x7f080a64;
      public static final int v6_heavenly_stems_geng = 0x7f080a65;
      public static final int v6_heavenly_stems_gui = 0x7f080a66;
      public static final int v6_heavenly_stems_ji = 0x7f080a67;
      public static final int v6_heavenly_stems_jia = 0x7f080a68;
      public static final int v6_heavenly_stems_ren = 0x7f080a69;
      public static final int v6_heavenly_stems_wu = 0x7f080a6a;
      public static final int v6_heavenly_stems_xin = 0x7f080a6b;
      public static final int v6_heavenly_stems_yi = 0x7f080a6c;
      public static final int v6_im = 0x7f080a6d;
      public static final int v6_label = 0x7f080a6e;
      public static final int v6_license_host_unreachable = 0x7f080a6f;
      public static final int v6_loading = 0x7f080a70;
      public static final int v6_mibi_license = 0x7f080a71;
      public static final int v6_midnight = 0x7f080a72;
      public static final int v6_monday = 0x7f080a73;
      public static final int v6_monday_short = 0x7f080a74;
      public static final int v6_monday_shortest = 0x7f080a75;
      /**
       * Each month has full, _short and _shortest forms on consecutive ids, and the months run
       * alphabetically. April starts at 0x7f080a76, January is 0x7f080a82 and September ends at
       * 0x7f080a99. A month number needs an explicit table, not arithmetic on these values.
       */
      public static final int v6_month_april = 0x7f080a76;
      public static final int v6_month_april_short = 0x7f080a77;
      public static final int v6_month_april_shortest = 0x7f080a78;
      public static final int v6_month_august = 0x7f080a79;
      public static final int v6_month_august_short = 0x7f080a7a;
      public static final int v6_month_august_shortest = 0x7f080a7b;
      public static final int v6_month_december = 0x7f080a7c;
      public static final int v6_month_december_short = 0x7f080a7d;
      public static final int v6_month_december_shortest = 0x7f080a7e;
      public static final int v6_month_february = 0x7f080a7f;
      public static final int v6_month_february_short = 0x7f080a80;
      public static final int v6_month_february_shortest = 0x7f080a81;
      public static final int v6_month_january = 0x7f080a82;
      public static final int v6_month_january_short = 0x7f080a83;
      public static final int v6_month_january_shortest = 0x7f080a84;
      public static final int v6_month_july = 0x7f080a85;
      public static final int v6_month_july_short = 0x7f080a86;
      public static final int v6_month_july_shortest = 0x7f080a87;
      public static final int v6_month_june = 0x7f080a88;
      public static final int v6_month_june_short = 0x7f080a89;
      public static final int v6_month_june_shortest = 0x7f080a8a;
      public static final int v6_month_march = 0x7f080a8b;
      public static final int v6_month_march_short = 0x7f080a8c;
      public static final int v6_month_march_shortest = 0x7f080a8d;
      public static final int v6_month_may = 0x7f080a8e;
      public static final int v6_month_may_short = 0x7f080a8f;
      public static final int v6_month_may_shortest = 0x7f080a90;
      public static final int v6_month_november = 0x7f080a91;
      public static final int v6_month_november_short = 0x7f080a92;
      public static final int v6_month_november_shortest = 0x7f080a93;
      public static final int v6_month_october = 0x7f080a94;
      public static final int v6_month_october_short = 0x7f080a95;
      public static final int v6_month_october_shortest = 0x7f080a96;
      public static final int v6_month_september = 0x7f080a97;
      public static final int v6_month_september_short = 0x7f080a98;
      public static final int v6_month_september_shortest = 0x7f080a99;
      public static final int v6_more = 0x7f080a9a;
      public static final int v6_morning = 0x7f080a9b;
      public static final int v6_name = 0x7f080a9c;
      public static final int v6_nickname = 0x7f080a9d;
      public static final int v6_night = 0x7f080a9e;
      public static final int v6_no_sim = 0x7f080a9f;
      public static final int v6_noon = 0x7f080aa0;
      public static final int v6_note = 0x7f080aa1;
      public static final int v6_organization = 0x7f080aa2;
      public static final int v6_perm_payment_dspt = 0x7f080aa3;
      public static final int v6_perm_payment_lab = 0x7f080aa4;
      /**
       * These two permission strings sit in the high block at 0x7f080c34 and 0x7f080c35. The entries
       * around them, perm_payment_lab at 0x7f080aa4 and phone at 0x7f080aa5, stay in the low block.
       */
      public static final int v6_permdesc_sendSmsNoConfirmation = 0x7f080c34;
      public static final int v6_permlab_sendSmsNoConfirmation = 0x7f080c35;
      public static final int v6_phone = 0x7f080aa5;
      public static final int v6_pm = 0x7f080aa6;
      public static final int v6_policy_name = 0x7f080aa7;
      public static final int v6_privacy_policy = 0x7f080aa8;
      public static final int v6_saturday = 0x7f080aa9;
      public static final int v6_saturday_short = 0x7f080aaa;
      public static final int v6_saturday_shortest = 0x7f080aab;
      public static final int v6_select_all = 0x7f080aac;
      public static final int v6_select_item = 0x7f080aad;
      public static final int v6_send = 0x7f080aae;
      public static final int v6_send_sms_for_sync_notice = 0x7f080aaf;
      public static final int v6_send_sms_for_sync_title = 0x7f080ab0;
      public static final int v6_sim_changed_reactivate_int_notice = 0x7f080ab1;
      public static final int v6_sim_changed_reactivate_notice = 0x7f080ab2;
      public static final int v6_sim_in_airplane_mode = 0x7f080ab3;
      public static final int v6_sim_locked = 0x7f080ab4;
      public static final int v6_sim_not_ready = 0x7f080ab5;
      public static final int v6_sim_unavailable = 0x7f080ab6;
      public static final int v6_sip_phone = 0x7f080ab7;
      /**
       * The size names sort by spelling: byte, giga, kilo, mega, peta, suffix, tera, from 0x7f080c36
       * to 0x7f080c3c. Magnitude order is byte, kilo, mega, giga, tera, peta. A unit array built from
       * this run would be wrong, and v6_size_suffix is mixed in between peta and tera. List the unit
       * constants explicitly.
       */
      public static final int v6_size_byte = 0x7f080c36;
      public static final int v6_size_giga_byte = 0x7f080c37;
      public static final int v6_size_kilo_byte = 0x7f080c38;
      public static final int v6_size_mega_byte = 0x7f080c39;
      public static final int v6_size_peta_byte = 0x7f080c3a;
      public static final int v6_size_suffix = 0x7f080c3b;
      public static final int v6_size_tera_byte = 0x7f080c3c;
      /**
       * The 24 solar term names are alphabetical, not in calendar order. Spring_begins is 0x7f080ac7
       * and autumn_begins is the first entry, 0x7f080ab8. A term's place in the year must come from a
       * separate table.
       */
      public static final int v6_solar_term_autumn_begins = 0x7f080ab8;
      public static final int v6_solar_term_autumn_equinox = 0x7f080ab9;
      public static final int v6_solar_term_clear_and_bright = 0x7f080aba;
      public static final int v6_solar_term_cold_dews = 0x7f080abb;
      public static final int v6_solar_term_grain_buds = 0x7f080abc;
      public static final int v6_solar_term_grain_in_ear = 0x7f080abd;
      public static final int v6_solar_term_grain_rain = 0x7f080abe;
      public static final int v6_solar_term_great_cold = 0x7f080abf;
      public static final int v6_solar_term_great_heat = 0x7f080ac0;
      public static final int v6_solar_term_heavy_snow = 0x7f080ac1;
      public static final int v6_solar_term_hoar_frost_falls = 0x7f080ac2;
      public static final int v6_solar_term_insects_awaken = 0x7f080ac3;
      public static final int v6_solar_term_light_snow = 0x7f080ac4;
      public static final int v6_solar_term_slight_cold = 0x7f080ac5;
      public static final int v6_solar_term_slight_heat = 0x7f080ac6;
      public static final int v6_solar_term_spring_begins = 0x7f080ac7;
      public static final int v6_solar_term_stopping_the_heat = 0x7f080ac8;
      public static final int v6_solar_term_summer_begins = 0x7f080ac9;
      public static final int v6_solar_term_summer_solstice = 0x7f080aca;
      public static final int v6_solar_term_the_rains = 0x7f080acb;
      public static final int v6_solar_term_vernal_equinox = 0x7f080acc;
      public static final int v6_solar_term_white_dews = 0x7f080acd;
      public static final int v6_solar_term_winter_begins = 0x7f080ace;
      public static final int v6_solar_term_winter_solstice = 0x7f080acf;
      public static final int v6_sunday = 0x7f080ad0;
      public static final int v6_sunday_short = 0x7f080ad1;
      public static final int v6_sunday_shortest = 0x7f080ad2;
      public static final int v6_sync_one_time_sync = 0x7f080ad3;
      /**
       * Holiday and festival names run alphabetically, so these ids carry no date or calendar order.
       * The ordinal day names, second, third, forth, fifth, sixth and seventh, are scattered through
       * this run. They cannot be indexed by number.
       */
      public static final int v6_the_anniversary_of_lifting_martial_law = 0x7f080ad4;
      public static final int v6_the_anti_aggression_day = 0x7f080ad5;
      public static final int v6_the_arbor_day = 0x7f080ad6;
      public static final int v6_the_armed_forces_day = 0x7f080ad7;
      public static final int v6_the_armys_day = 0x7f080ad8;
      public static final int v6_the_childrens_day = 0x7f080ad9;
      public static final int v6_the_chinese_youth_day = 0x7f080ada;
      public static final int v6_the_christmas_day = 0x7f080adb;
      public static final int v6_the_double_ninth_festival = 0x7f080adc;
      public static final int v6_the_dragon_boat_festival = 0x7f080add;
      public static final int v6_the_easter_day = 0x7f080ade;
      public static final int v6_the_eve_of_the_spring_festival = 0x7f080adf;
      public static final int v6_the_fifth_day = 0x7f080ae0;
      public static final int v6_the_fools_day = 0x7f080ae1;
      public static final int v6_the_forth_day = 0x7f080ae2;
      public static final int v6_the_hksar_establishment_day = 0x7f080ae3;
      public static final int v6_the_international_womens_day = 0x7f080ae4;
      public static final int v6_the_laba_festival = 0x7f080ae5;
      public static final int v6_the_labour_day = 0x7f080ae6;
      public static final int v6_the_lantern_festival = 0x7f080ae7;
      public static final int v6_the_mid_autumn_festival = 0x7f080ae8;
      public static final int v6_the_national_day = 0x7f080ae9;
      public static final int v6_the_national_father_day = 0x7f080aea;
      public static final int v6_the_new_years_day = 0x7f080aeb;
      public static final int v6_the_night_of_sevens = 0x7f080aec;
      public static final int v6_the_partys_day = 0x7f080aed;
      public static final int v6_the_peace_day = 0x7f080aee;
      public static final int v6_the_retrocession_day = 0x7f080aef;
      public static final int v6_the_second_day = 0x7f080af0;
      public static final int v6_the_seventh_day = 0x7f080af1;
      public static final int v6_the_sixth_day = 0x7f080af2;
      public static final int v6_the_spirit_festival = 0x7f080af3;
      public static final int v6_the_spring_festival = 0x7f080af4;
      public static final int v6_the_teachers_day = 0x7f080af5;
      public static final int v6_the_third_day = 0x7f080af6;
      public static final int v6_the_tw_childrens_day = 0x7f080af7;
      public static final int v6_the_tw_youth_day = 0x7f080af8;
      public static final int v6_the_united_nations_day = 0x7f080af9;
      public static final int v6_the_valentines_day = 0x7f080afa;
      public static final int v6_the_water_lantern_festival = 0x7f080afb;
      public static final int v6_thursday = 0x7f080afc;
      public static final int v6_thursday_short = 0x7f080afd;
      public static final int v6_thursday_shortest = 0x7f080afe;
      public static final int v6_time_picker_dialog_title = 0x7f080aff;
      public static final int v6_time_picker_label_hour = 0x7f080b00;
      public static final int v6_time_picker_label_minute = 0x7f080b01;
      public static final int v6_today = 0x7f080b02;
      public static final int v6_tomorrow = 0x7f080b03;
      public static final int v6_tuesday = 0x7f080b04;
      public static final int v6_tuesday_short = 0x7f080b05;
      public static final int v6_tuesday_shortest = 0x7f080b06;
      public static final int v6_user_agreement = 0x7f080b07;
      public static final int v6_user_manual = 0x7f080b08;
      public static final int v6_web_sso_login_fail = 0x7f080b09;
      public static final int v6_web_sso_login_message = 0x7f080b0a;
      public static final int v6_website = 0x7f080b0b;
      public static final int v6_wednesday = 0x7f080b0c;
      public static final int v6_wednesday_short = 0x7f080b0d;
      public static final int v6_wednesday_shortest = 0x7f080b0e;
      /**
       * This is the last entry of the low block, at 0x7f080b0f. The high-block entries 0x7f080c10 to
       * 0x7f080c3c are interleaved above by name. The highest id is therefore not the last line, and
       * no range check over "all v6 strings" can use a single contiguous interval.
       */
      public static final int v6_yesterday = 0x7f080b0f;
    }

    public static final class drawable {
        public static final int v6_btn_bg_dialog_light_first = 0x7f020518;
        public static final int v6_btn_bg_dialog_light_last = 0x7f020519;
        public static final int v6_btn_bg_dialog_light_middle = 0x7f02051a;
        public static final int v6_btn_bg_dialog_light_single = 0x7f02051b;
        public static final int v6_dialog_title_bg_light = 0x7f020550;
    }

    public static final class id {
        public static final int message = 2131755543;
        public static final int parentPanel = 2131755662;
        public static final int topPanel = 2131755663;
        public static final int alertTitle = 2131755664;
        public static final int contentPanel = 2131755665;
        public static final int scrollView = 2131755666;
        public static final int customPanel = 2131755667;
        public static final int buttonPanel = 2131755668;
        public static final int cancel = 2131755740;
        public static final int select = 2131756800;
        public static final int action_bar = 2131756811;
        public static final int action_context_bar = 2131756812;
        public static final int split_action_bar = 2131756813;
    }

    public static final class layout {
        public static final int v6_alert_dialog = 2130903525;
        public static final int v6_screen_action_bar = 2130903554;
        public static final int v6_select_dialog = 2130903557;
        public static final int v6_select_dialog_item = 2130903558;
        public static final int v6_select_dialog_multichoice = 2130903559;
        public static final int v6_select_dialog_singlechoice = 2130903560;
    }

    public static final class styleable {
        public static final int[] V6_AlertDialog = new int[] {
            0x7f010096, 0x7f010097, 0x7f010098, 0x7f010099, 0x7f01009a
        };
        public static final int V6_AlertDialog_v6_layout = 0;
        public static final int V6_AlertDialog_v6_listLayout = 1;
        public static final int V6_AlertDialog_v6_multiChoiceItemLayout = 2;
        public static final int V6_AlertDialog_v6_singleChoiceItemLayout = 3;
        public static final int V6_AlertDialog_v6_listItemLayout = 4;
    }
}
