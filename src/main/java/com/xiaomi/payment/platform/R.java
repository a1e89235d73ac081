package com.xiaomi.payment.platform;

public final class R {
    /**
     * Each constant is an int resource identifier for a color. Code passes these values to resource
     * lookups instead of raw numbers. Every value here shares the high bits 0x7f0c, and only the low
     * 16 bits differ between entries. A value must match the entry with the same name in the packaged
     * resource table. Changing one by hand points lookups at a different color, or at none.
     */
    public static final class color {
        /**
         * These are static final int constants, so the Java compiler copies each value into every
         * class that reads it. If a value here changes, classes compiled against the old value keep
         * using the old number until they are rebuilt.
         */
        public static final int hfb_black = 0x7f0c00d3;
        public static final int hfb_gray = 0x7f0c00d4;
        public static final int hfb_green = 0x7f0c00d5;
        public static final int hfb_red = 0x7f0c00d6;
        /**
         * Values are not ordered by name. For example, mibi_primary_color is 0x7f0c024a, but its
         * neighbours are in the 0x7f0c00e0 range. Refer to colors by field name only. Never compute
         * one identifier from another or rely on values being consecutive.
         */
        public static final int mibi_action_bar_title_text_color_dark = 0x7f0c00d7;
        public static final int mibi_action_bar_title_text_color_disabled_dark = 0x7f0c00d8;
        public static final int mibi_action_bar_title_text_color_white = 0x7f0c00d9;
        public static final int mibi_color_home_grid_item_pressed = 0x7f0c00da;
        public static final int mibi_color_home_grid_line = 0x7f0c00db;
        public static final int mibi_divider_line_alpha_10 = 0x7f0c00dc;
        public static final int mibi_giftcard_background_color = 0x7f0c00dd;
        public static final int mibi_hyperlink_text_color = 0x7f0c00de;
        public static final int mibi_lock_pattern_header_color = 0x7f0c00df;
        public static final int mibi_lockpattern_footer_text_color = 0x7f0c00e0;
        public static final int mibi_lockpattern_header_text_color = 0x7f0c00e1;
        /**
         * This value lies far outside the 0x7f0c00d3 to 0x7f0c0108 run used by the other mibi entries.
         * Its position in the list says nothing about its number.
         */
        public static final int mibi_primary_color = 0x7f0c024a;
        public static final int mibi_shadow_color_black_alpha_30 = 0x7f0c00e2;
        public static final int mibi_text_color_black = 0x7f0c00e3;
        public static final int mibi_text_color_black_alpha_30 = 0x7f0c00e4;
        public static final int mibi_text_color_black_alpha_60 = 0x7f0c00e5;
        public static final int mibi_text_color_black_alpha_80 = 0x7f0c00e6;
        public static final int mibi_text_color_counter_pay_succeed = 0x7f0c00e7;
        public static final int mibi_text_color_dark_gray = 0x7f0c00e8;
        public static final int mibi_text_color_giftcard_define_detail = 0x7f0c00e9;
        public static final int mibi_text_color_giftcard_define_title = 0x7f0c00ea;
        public static final int mibi_text_color_giftcard_detail_mibi = 0x7f0c00eb;
        public static final int mibi_text_color_giftcard_detail_unit = 0x7f0c00ec;
        /**
         * Several entries use the lowest low-16-bit values, 0x0000 through 0x0004, in the middle of
         * the 0x00d3 to 0x0108 block. A check such as "id greater than the previous field" fails here.
         */
        public static final int mibi_text_color_giftcard_item_activity = 0x7f0c0000;
        public static final int mibi_text_color_giftcard_item_available = 0x7f0c0001;
        public static final int mibi_text_color_giftcard_item_expired = 0x7f0c00ed;
        public static final int mibi_text_color_giftcard_item_expired_time = 0x7f0c0002;
        public static final int mibi_text_color_giftcard_item_frozen = 0x7f0c00ee;
        public static final int mibi_text_color_giftcard_item_market_giftcard_expired = 0x7f0c00ef;
        public static final int mibi_text_color_giftcard_item_market_giftcard_not_expired = 0x7f0c00f0;
        public static final int mibi_text_color_giftcard_item_unit = 0x7f0c0003;
        public static final int mibi_text_color_giftcard_noCard = 0x7f0c00f1;
        public static final int mibi_text_color_gray = 0x7f0c00f2;
        public static final int mibi_text_color_grid_label = 0x7f0c00f3;
        public static final int mibi_text_color_grid_sublabel = 0x7f0c00f4;
        public static final int mibi_text_color_home_grid_item_summary = 0x7f0c00f5;
        public static final int mibi_text_color_home_grid_item_title = 0x7f0c00f6;
        public static final int mibi_text_color_milicenter_frozon_grey = 0x7f0c00f7;
        public static final int mibi_text_color_milicenter_frozon_red = 0x7f0c00f8;
        public static final int mibi_text_color_milicenter_header = 0x7f0c00f9;
        public static final int mibi_text_color_orange = 0x7f0c00fa;
        public static final int mibi_text_color_payment_general = 0x7f0c00fb;
        public static final int mibi_text_color_payment_get_sms_code = 0x7f0c00fc;
        public static final int mibi_text_color_payment_gray = 0x7f0c00fd;
        public static final int mibi_text_color_payment_red = 0x7f0c00fe;
        public static final int mibi_text_color_prompt_button = 0x7f0c00ff;
        public static final int mibi_text_color_prompt_title = 0x7f0c0100;
        public static final int mibi_text_color_record_consume_fee = 0x7f0c0101;
        public static final int mibi_text_color_record_detail_consume_order = 0x7f0c0102;
        public static final int mibi_text_color_record_detail_recharge_order = 0x7f0c0103;
        public static final int mibi_text_color_record_recharge_fee = 0x7f0c0104;
        public static final int mibi_text_color_red = 0x7f0c0105;
        public static final int mibi_text_color_web_error = 0x7f0c0106;
        /**
         * This is the last of the low-numbered group: 0x7f0c0004. The next low value in this class is
         * 0x7f0c0006 on v6_button_text_color_light, so 0x7f0c0005 is not assigned to any field here.
         */
        public static final int mibi_text_color_white = 0x7f0c0004;
        public static final int mibi_text_color_white_alpha_60 = 0x7f0c0107;
        public static final int mibi_text_color_white_alpha_90 = 0x7f0c0108;
        /**
         * In this block most names come in _dark and _light pairs with adjacent values, e.g.
         * 0x7f0c016d and 0x7f0c016e. That adjacency only holds where both members sit in the same
         * numbered run. Some pairs have members in different runs, as the next entries show.
         */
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
         * Names without a state suffix such as _normal, _pressed or _disable take values from a
         * separate run starting at 0x7f0c025a. They are not next to the state-specific entries they
         * share a prefix with, e.g. 0x7f0c025a here versus 0x7f0c0176 on the line above.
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
         * This is another low value, 0x7f0c0006, sitting among entries in the 0x7f0c01af to 0x7f0c01b4
         * range. Nearby fields with the same prefix, such as v6_button_text_color_light_positive at
         * 0x7f0c0260, belong to yet another run.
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
         * The four v6_normal_text entries all come from the 0x7f0c0270 run, while the v6_numberpicker
         * entries that follow return to 0x7f0c0201. Alphabetical order and numeric order diverge again
         * here.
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
        /**
         * The v6_primary_text, v6_secondary_text and v6_tertiary_text entries all use values from
         * 0x7f0c0276 upward. The entries between them use the 0x7f0c020b to 0x7f0c0223 range.
         */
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
         * A field name is the only stable key for a color in this class. Renaming a field breaks every
         * reference to it at compile time. Keeping the name but changing the value breaks references
         * silently at run time.
         */
        public static final int v6_transparent = 0x7f0c0221;
        public static final int v6_white = 0x7f0c0222;
        public static final int v6_word_photo_color = 0x7f0c0223;
    }

    /**
     * Holds the integer identifiers of this package's dimension resources. Each value is a key for
     * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, not a size in pixels
     * or dp. The measurement itself lives in the resource tables, so one identifier can resolve to
     * different sizes under different screen configurations. Callers must always go through Resources
     * and never treat these numbers as lengths.
     */
    public static final class dimen
    {

        /**
         * Every field here is a static final int with a constant initializer, so Java copies the value
         * into each class that compiles against it. Changing a number here does not reach classes
         * compiled earlier; they keep the old identifier until they are rebuilt. Each value must also
         * match an entry in the resource table packaged with the same app. An identifier with no entry
         * makes Resources lookups throw Resources.NotFoundException at run time, not at compile time.
         */
        public static final int mibi_action_bar_extra_margin_right = 2131361827;
        /**
         * The numbers are not in the same order as the names; this line's value is higher than the
         * next field's. Code must not step from one identifier to a neighbour or do arithmetic on
         * them. The only valid use of a value is to pass it back to the resource system as a whole.
         */
        public static final int mibi_android_notification_content_to_icon_length = 2131361831;
        public static final int mibi_android_notification_layout_height = 2131362065;
        public static final int mibi_android_notification_layout_max_height = 2131362066;
        public static final int mibi_android_notification_padding_left = 2131361832;
        public static final int mibi_android_notification_padding_right = 2131361833;
        public static final int mibi_camera_result_top_margin = 2131361977;
        public static final int mibi_carrier_grid_item_min_height = 2131361834;
        public static final int mibi_detail_content_margin_top_bottom = 2131361835;
        public static final int mibi_divider = 2131361836;
        public static final int mibi_edit_text_height = 2131361837;
        public static final int mibi_get_phone_num_edit_padding_left = 2131362067;
        public static final int mibi_get_phone_num_edit_part_margin_bottom = 2131361838;
        public static final int mibi_get_phone_num_margin_left = 2131362068;
        public static final int mibi_get_phone_num_margin_right = 2131362069;
        public static final int mibi_get_phone_num_margin_top = 2131361839;
        public static final int mibi_giftcard_define_lineHeight = 2131361840;
        public static final int mibi_giftcard_define_marginTop = 2131361841;
        public static final int mibi_giftcard_define_paddingLeftAndRight = 2131362070;
        public static final int mibi_giftcard_define_paddingTop = 2131361842;
        public static final int mibi_giftcard_detail_available_margin_top = 2131361843;
        public static final int mibi_giftcard_detail_button_package_margin_bottom = 2131362071;
        public static final int mibi_giftcard_detail_button_package_margin_left = 2131362072;
        public static final int mibi_giftcard_detail_button_package_margin_right = 2131362073;
        public static final int mibi_giftcard_detail_content_margin_bottom = 2131361844;
        public static final int mibi_giftcard_detail_divider_margin_top = 2131361845;
        public static final int mibi_giftcard_detail_layout_padding_top = 2131361846;
        public static final int mibi_giftcard_detail_minheight = 2131361847;
        public static final int mibi_giftcard_detail_minwidth = 2131361848;
        public static final int mibi_giftcard_detail_table_row_margin_left = 2131362074;
        public static final int mibi_giftcard_detail_unit_margin_top = 2131361849;
        public static final int mibi_giftcard_grid_margin_top = 2131361850;
        public static final int mibi_giftcard_item_activity_margin_top = 2131362075;
        public static final int mibi_giftcard_item_describe_margin_top = 2131361851;
        public static final int mibi_giftcard_item_height = 2131362076;
        public static final int mibi_giftcard_item_horizontal_spacing = 2131361852;
        public static final int mibi_giftcard_item_margin_left = 2131362077;
        public static final int mibi_giftcard_item_margin_right = 2131362078;
        public static final int mibi_giftcard_item_padding = 2131361853;
        public static final int mibi_giftcard_item_vertical_spacing = 2131361854;
        public static final int mibi_giftcard_layout_padding_left = 2131361855;
        public static final int mibi_giftcard_layout_padding_right = 2131361856;
        public static final int mibi_giftcard_logo_marginTop = 2131361857;
        public static final int mibi_grid_item_icon_margin_left = 2131362201;
        public static final int mibi_grid_item_icon_margin_right = 2131362202;
        public static final int mibi_grid_item_min_height = 2131361858;
        public static final int mibi_grid_item_unit_padding_right = 2131362079;
        public static final int mibi_grid_item_unit_padding_top = 2131362080;
        public static final int mibi_guide_grid_item_image_width = 2131362203;
        public static final int mibi_home_banner_min_height = 2131361859;
        public static final int mibi_home_grid_gap = 2131362204;
        public static final int mibi_home_grid_icon_height = 2131362205;
        public static final int mibi_home_grid_icon_width = 2131362206;
        public static final int mibi_immersion_menu_window_width = 2131361860;
        public static final int mibi_list_category_padding_bottom = 2131362081;
        public static final int mibi_lock_pattern_header_account_margin_top = 2131362082;
        public static final int mibi_lock_pattern_header_height = 2131361828;
        public static final int mibi_lock_pattern_header_logo_margin_top = 2131361861;
        public static final int mibi_lock_pattern_margin_left = 2131361829;
        public static final int mibi_lock_pattern_margin_right = 2131361830;
        public static final int mibi_lockpattern_footer_margin_bottom = 2131361862;
        public static final int mibi_lockpattern_header_margin_top = 2131361863;
        public static final int mibi_main_button_min_height = 2131361864;
        public static final int mibi_main_padding = 2131361865;
        public static final int mibi_mili_center_list_item_margin_bottom = 2131362083;
        public static final int mibi_mili_center_list_item_margin_right = 2131362084;
        public static final int mibi_mili_center_list_item_margin_top = 2131362085;
        public static final int mibi_mili_center_list_item_subtitle_margin_left = 2131362086;
        /**
         * The "frozon" spelling in these names and the "frozen" spelling in the text-size names below
         * are separate resource names. A lookup that uses one spelling will not find an entry stored
         * under the other.
         */
        public static final int mibi_milicenter_frozon_call_button_width = 2131362207;
        public static final int mibi_milicenter_frozon_content_padding_top = 2131362208;
        public static final int mibi_milicenter_gap = 2131361866;
        public static final int mibi_milicenter_giftcard_height = 2131361867;
        public static final int mibi_milicenter_guide_grid_item_padding_left_right = 2131362209;
        public static final int mibi_milicenter_guide_grid_item_padding_top_bottom = 2131362210;
        public static final int mibi_milicenter_guide_grid_padding = 2131361868;
        public static final int mibi_milicenter_guide_item_height = 2131361869;
        public static final int mibi_milicenter_header_adaptive_padding = 2131361870;
        public static final int mibi_milicenter_header_height = 2131361871;
        public static final int mibi_milicenter_header_margin_top = 2131362211;
        /**
         * The field name has to match the resource name character for character, including the
         * spelling used here. Renaming the field alone breaks the link to the resource. Layouts and
         * code that refer to it must use this exact name.
         */
        public static final int mibi_milicenter_header_marging = 2131361872;
        public static final int mibi_milicenter_header_padding_top = 2131361978;
        public static final int mibi_milicenter_header_recharge_marging_bottom = 2131361873;
        public static final int mibi_milicenter_header_recharge_marging_right = 2131361874;
        public static final int mibi_milicenter_home_grid_height = 2131361875;
        public static final int mibi_min_limited_button_margin_top = 2131362087;
        public static final int mibi_min_limited_button_width = 2131361876;
        public static final int mibi_pattern_info_area_margin_left = 2131362088;
        public static final int mibi_pattern_info_area_margin_right = 2131362089;
        public static final int mibi_pattern_layout_login_margin_bottom = 2131362090;
        public static final int mibi_pattern_layout_login_margin_left = 2131362091;
        public static final int mibi_pattern_layout_login_margin_right = 2131362092;
        public static final int mibi_pattern_layout_login_margin_top = 2131362093;
        public static final int mibi_pattern_layout_margin_bottom = 2131362094;
        public static final int mibi_pattern_layout_margin_top = 2131362095;
        public static final int mibi_pattern_progressbar_height = 2131362096;
        public static final int mibi_pattern_progressbar_width = 2131362097;
        public static final int mibi_pay_record_popwindow_width = 2131361877;
        public static final int mibi_payment_action_bar_height = 2131361878;
        public static final int mibi_payment_button_margin_left = 2131361879;
        public static final int mibi_payment_button_margin_right = 2131361880;
        public static final int mibi_payment_button_reget_sms_code_margin_left = 2131361881;
        public static final int mibi_payment_button_reget_sms_code_width = 2131361882;
        public static final int mibi_payment_describe_margin_left = 2131362098;
        public static final int mibi_payment_error_info_margin_top = 2131362099;
        public static final int mibi_payment_general_gap = 2131361883;
        public static final int mibi_payment_general_padding = 2131361884;
        public static final int mibi_payment_img_captcha_padding_left = 2131362100;
        public static final int mibi_payment_img_captcha_padding_right = 2131362101;
        public static final int mibi_payment_padding_bottom = 2131361885;
        public static final int mibi_payment_password_padding_left = 2131362102;
        public static final int mibi_payment_password_padding_right = 2131362103;
        public static final int mibi_payment_price_unit_gap = 2131361886;
        public static final int mibi_payment_sms_content_margin_top = 2131361887;
        public static final int mibi_payment_sms_edit_part_margin_bottom = 2131361888;
        public static final int mibi_payment_success_ad_view_marging_horizontal = 2131361889;
        public static final int mibi_payment_success_auto_count_button_marging_top = 2131361890;
        public static final int mibi_payment_success_banner_height = 2131361891;
        public static final int mibi_payment_success_button_margin_left = 2131361892;
        public static final int mibi_payment_success_button_margin_right = 2131361893;
        public static final int mibi_payment_success_button_margin_top = 2131361894;
        public static final int mibi_payment_success_corner_close_button_height_width = 2131361895;
        public static final int mibi_payment_success_corner_close_button_margin = 2131361896;
        public static final int mibi_payment_success_framelayout_padding_bottom = 2131361897;
        public static final int mibi_payment_success_height = 2131361898;
        public static final int mibi_payment_success_icon_marging_top = 2131361899;
        public static final int mibi_payment_success_linearlayout_marging_top = 2131361900;
        public static final int mibi_payment_success_padding_bottom = 2131361901;
        public static final int mibi_payment_success_text_result_margin_top = 2131361902;
        public static final int mibi_payment_verify_sms_code_error_margin_bottom = 2131362104;
        public static final int mibi_payment_verify_sms_code_margin_left = 2131362105;
        public static final int mibi_payment_verify_sms_code_margin_right = 2131362106;
        /**
         * These three fields have the lowest values in the class but sit in the middle of the list
         * because the fields are sorted by name. Their position says nothing about their identifiers.
         */
        public static final int mibi_prepaid_cardtype_carrier_title_margin_right = 2131361792;
        public static final int mibi_prepaid_cardtype_carrier_title_margin_top = 2131361793;
        public static final int mibi_prompt_info_button_margin_bottom = 2131362107;
        public static final int mibi_prompt_info_button_margin_top = 2131362108;
        public static final int mibi_prompt_info_image_margin_top = 2131362109;
        public static final int mibi_prompt_info_message_margin_top = 2131362110;
        public static final int mibi_prompt_info_padding_left = 2131362111;
        public static final int mibi_prompt_info_padding_right = 2131362112;
        public static final int mibi_prompt_info_title_margin_top = 2131362113;
        public static final int mibi_recharge_format_text_margin_left = 2131362114;
        public static final int mibi_recharge_grid_button_retry_margin_top = 2131361903;
        public static final int mibi_recharge_grid_empty_padding = 2131361904;
        public static final int mibi_recharge_grid_item_icon_height = 2131361905;
        public static final int mibi_recharge_grid_item_icon_width = 2131361906;
        public static final int mibi_recharge_grid_min_height = 2131361907;
        public static final int mibi_recharge_grid_padding_bottom = 2131361908;
        public static final int mibi_recharge_grid_padding_top = 2131361909;
        public static final int mibi_recharge_grid_progress_margin_top = 2131362115;
        public static final int mibi_recharge_grid_vertical_spacing = 2131362116;
        public static final int mibi_recharge_item_icon_height = 2131362055;
        public static final int mibi_recharge_item_icon_width = 2131362056;
        public static final int mibi_recharge_layout_group_gap = 2131361910;
        public static final int mibi_recharge_layout_item_gap = 2131361911;
        public static final int mibi_recharge_layout_item_gap_large = 2131362117;
        public static final int mibi_recharge_layout_padding_bottom = 2131361912;
        public static final int mibi_recharge_layout_padding_left = 2131361913;
        public static final int mibi_recharge_layout_padding_right = 2131361914;
        public static final int mibi_recharge_layout_padding_top = 2131361915;
        public static final int mibi_recharge_msg_pay_item_margin_left = 2131362118;
        public static final int mibi_recharge_msg_pay_item_margin_right = 2131362119;
        public static final int mibi_recharge_msg_pay_item_margin_top = 2131362120;
        public static final int mibi_recharge_msg_pay_progress_padding = 2131362121;
        public static final int mibi_recharge_msg_pay_wait_message_margin_bottom = 2131362122;
        public static final int mibi_recharge_progress_padding_bottom = 2131362123;
        public static final int mibi_recharge_progress_padding_left = 2131362124;
        public static final int mibi_recharge_progress_padding_right = 2131362125;
        public static final int mibi_recharge_progress_padding_top = 2131362126;
        public static final int mibi_recharge_progress_submit_title_margin_top = 2131362127;
        public static final int mibi_recharge_progress_summary_margin_top = 2131362128;
        public static final int mibi_recharge_progress_warning_margin_top = 2131362129;
        public static final int mibi_recharge_result_banner_margin_top = 2131361916;
        public static final int mibi_recharge_result_banner_width = 2131361917;
        public static final int mibi_recharge_result_button_continue_margin_bottom = 2131361918;
        public static final int mibi_recharge_result_padding_bottom = 2131362130;
        public static final int mibi_recharge_result_padding_left = 2131362131;
        public static final int mibi_recharge_result_padding_right = 2131362132;
        public static final int mibi_recharge_result_promotion_margin_bottom = 2131362133;
        public static final int mibi_recharge_result_promotion_padding_bottom = 2131362134;
        public static final int mibi_recharge_result_promotion_padding_top = 2131362135;
        public static final int mibi_recharge_result_summary_margin_top = 2131362136;
        public static final int mibi_recharge_result_title_margin_top = 2131362137;
        public static final int mibi_recharge_table_padding = 2131362138;
        public static final int mibi_recharge_table_row_margin_left = 2131362139;
        public static final int mibi_record_detail_divider_margin_top = 2131361919;
        public static final int mibi_record_detail_layout_padding_top = 2131361920;
        public static final int mibi_record_detail_minheight = 2131361921;
        public static final int mibi_record_detail_minwidth = 2131361922;
        public static final int mibi_record_detail_orderNo_margin_top = 2131361923;
        public static final int mibi_record_detail_title_margin_top = 2131361924;
        /**
         * This name is also used exactly as written. Correcting the spelling in code without renaming
         * the resource leaves the reference unresolved.
         */
        public static final int mibi_result_sucess_default_size = 2131362212;
        public static final int mibi_text_size_action_bar_button = 2131361925;
        public static final int mibi_text_size_carrier_grid_title = 2131361794;
        public static final int mibi_text_size_content_hint = 2131361926;
        public static final int mibi_text_size_denominate_grid_item_balance = 2131361927;
        public static final int mibi_text_size_denominate_grid_item_edit = 2131361928;
        public static final int mibi_text_size_denominate_grid_item_unit = 2131361929;
        public static final int mibi_text_size_detail_orderno = 2131361930;
        public static final int mibi_text_size_giftcard_define_detail = 2131361931;
        public static final int mibi_text_size_giftcard_define_title = 2131361932;
        public static final int mibi_text_size_giftcard_detail_available = 2131361933;
        public static final int mibi_text_size_giftcard_item_activity = 2131361934;
        public static final int mibi_text_size_giftcard_item_available = 2131361935;
        public static final int mibi_text_size_giftcard_item_expired_time = 2131361936;
        public static final int mibi_text_size_giftcard_item_market_giftcard = 2131362213;
        public static final int mibi_text_size_giftcard_item_market_giftcard_name_top_padding = 2131362214;
        public static final int mibi_text_size_giftcard_item_unit = 2131361937;
        public static final int mibi_text_size_grid_item_one_one_title = 2131362215;
        public static final int mibi_text_size_grid_item_two_one_summary = 2131362216;
        public static final int mibi_text_size_grid_item_two_one_title = 2131362217;
        public static final int mibi_text_size_grid_label = 2131361938;
        public static final int mibi_text_size_grid_sublabel = 2131361939;
        public static final int mibi_text_size_grid_view_edit = 2131361940;
        public static final int mibi_text_size_large = 2131361941;
        public static final int mibi_text_size_link = 2131362140;
        public static final int mibi_text_size_medium = 2131361942;
        public static final int mibi_text_size_menu_item = 2131362218;
        public static final int mibi_text_size_milicenter_balance = 2131361943;
        public static final int mibi_text_size_milicenter_frozen_prim = 2131362219;
        public static final int mibi_text_size_milicenter_frozen_small = 2131362220;
        public static final int mibi_text_size_milicenter_frozen_sub = 2131362221;
        public static final int mibi_text_size_milicenter_giftcard = 2131361944;
        public static final int mibi_text_size_more_tiny = 2131362222;
        public static final int mibi_text_size_payment_action_bar = 2131361945;
        public static final int mibi_text_size_payment_button = 2131361946;
        public static final int mibi_text_size_payment_general = 2131361947;
        public static final int mibi_text_size_payment_small = 2131361948;
        public static final int mibi_text_size_prompt_info_message = 2131362141;
        public static final int mibi_text_size_prompt_info_title = 2131362142;
        public static final int mibi_text_size_recharge = 2131361949;
        public static final int mibi_text_size_small = 2131361950;
        public static final int mibi_text_size_super_huge = 2131361951;
        public static final int mibi_text_size_tiny = 2131361952;
        public static final int mibi_text_size_ultra_huge = 2131361953;
        public static final int mibi_viewpager_indicator_bar_height = 2131362223;
        public static final int mibi_viewpager_indicator_item_interval = 2131362224;
        public static final int mibi_voucher_card_height = 2131361954;
        public static final int mibi_voucher_card_logo_margin_left = 2131362143;
        public static final int mibi_voucher_card_logo_margin_top = 2131362144;
        public static final int mibi_voucher_card_text_margin_bottom = 2131362145;
        public static final int mibi_voucher_card_text_padding_bottom = 2131361955;
        public static final int mibi_voucher_card_text_padding_top = 2131361956;
        public static final int mibi_voucher_card_width = 2131361957;
        public static final int mibi_voucher_edit_min_height = 2131362146;
        public static final int mibi_voucher_edit_padding_left = 2131362147;
        public static final int mibi_web_error_logo_marginTop = 2131361958;
        public static final int mibi_web_login_process_marginTop = 2131362225;
        /**
         * The fields with the v6_ prefix share this class and its identifier range with the mibi_
         * fields. A name is unique only within this class, so the prefix is part of the name and
         * cannot be dropped when referring to a resource.
         */
        public static final int v6_action_bar_default_height = 2131361959;
        public static final int v6_action_bar_stacked_tab_max_width = 2131361986;
        public static final int v6_action_bar_subtitle_bottom_margin = 2131361987;
        public static final int v6_action_bar_subtitle_top_margin = 2131361988;
        public static final int v6_action_bar_tab_layout_width = 2131362333;
        public static final int v6_action_bar_tab_text_size = 2131361960;
        public static final int v6_action_button_drawable_padding = 2131361989;
        public static final int v6_action_mode_immersion_more_margin_right = 2131362334;
        public static final int v6_actionbar_progressbar_horizontal_padding = 2131362057;
        public static final int v6_alert_dialog_title_min_height = 2131361990;
        public static final int v6_alphabet_indexer_overlay_offset = 2131361991;
        public static final int v6_alphabet_indexer_overlay_padding_top = 2131361992;
        public static final int v6_alphabet_indexer_overlay_text_size = 2131361993;
        public static final int v6_alphabet_indexer_text_size = 2131361994;
        public static final int v6_arrow_popup_window_list_max_height = 2131361995;
        public static final int v6_arrow_popup_window_min_border = 2131361996;
        public static final int v6_button_text_size = 2131361997;
        public static final int v6_checkbox_padding_left = 2131362335;
        public static final int v6_config_prefDialogWidth = 2131361998;
        public static final int v6_contact_photo_width = 2131361999;
        public static final int v6_date_picker_dialog_marginBottom = 2131362336;
        public static final int v6_dialog_checkbox_horizontal_padding = 2131362000;
        public static final int v6_dialog_checkbox_vertical_padding = 2131362001;
        public static final int v6_dialog_custom_horizontal_padding = 2131362002;
        public static final int v6_dialog_custom_vertical_padding = 2131362003;
        public static final int v6_dialog_fixed_height_major = 2131361961;
        public static final int v6_dialog_fixed_height_major_small = 2131362337;
        public static final int v6_dialog_fixed_height_minor = 2131361962;
        public static final int v6_dialog_fixed_height_minor_small = 2131362338;
        public static final int v6_dialog_fixed_width_major = 2131361963;
        public static final int v6_dialog_fixed_width_major_small = 2131362339;
        public static final int v6_dialog_fixed_width_minor = 2131361964;
        public static final int v6_dialog_fixed_width_minor_small = 2131362340;
        public static final int v6_dialog_max_height_major = 2131361965;
        public static final int v6_dialog_max_height_minor = 2131361966;
        public static final int v6_dialog_max_width_major = 2131361967;
        public static final int v6_dialog_max_width_minor = 2131361968;
        public static final int v6_dialog_message_horizontal_padding = 2131362004;
        public static final int v6_dialog_message_vertical_padding = 2131362005;
        public static final int v6_dialog_min_width_major = 2131361969;
        public static final int v6_dialog_min_width_minor = 2131361970;
        public static final int v6_dialog_title_horizontal_padding = 2131362058;
        public static final int v6_dialog_title_vertical_padding = 2131362059;
        public static final int v6_guide_popup_horizontal_padding = 2131362341;
        public static final int v6_guide_popup_line_length = 2131362060;
        public static final int v6_guide_popup_start_point_radius = 2131362061;
        public static final int v6_guide_popup_text_radius = 2131362062;
        public static final int v6_guide_popup_text_size = 2131362063;
        public static final int v6_guide_popup_vertical_padding = 2131362342;
        public static final int v6_guide_popup_window_min_height = 2131362006;
        public static final int v6_guide_popup_window_min_width = 2131362007;
        public static final int v6_guide_popup_window_padding = 2131362008;
        public static final int v6_immersion_list_padding_bottom = 2131362343;
        public static final int v6_immersion_menu_window_width = 2131362344;
        public static final int v6_landscape_navigation_width = 2131362009;
        public static final int v6_large_text_size = 2131362010;
        public static final int v6_license_activity_padding = 2131362345;
        public static final int v6_list_preferred_item_height = 2131361971;
        public static final int v6_list_preferred_item_height_large = 2131361972;
        public static final int v6_list_preferred_item_height_small = 2131361973;
        public static final int v6_list_preferred_item_padding_left = 2131362011;
        public static final int v6_list_preferred_item_padding_right = 2131362012;
        public static final int v6_listview_horizontal_padding = 2131362013;
        public static final int v6_navigation_divider_width = 2131362014;
        public static final int v6_normal_text_size = 2131362015;
        public static final int v6_numberpicker_label_padding = 2131362016;
        public static final int v6_numberpicker_label_text_size = 2131362017;
        public static final int v6_numberpicker_text_size_highlight = 2131362018;
        public static final int v6_numberpicker_text_size_hint = 2131362019;
        public static final int v6_portrait_navigation_width = 2131362020;
        public static final int v6_preference_button_margin_top = 2131362346;
        public static final int v6_preference_category_item_padding_side = 2131362021;
        public static final int v6_preference_child_padding_side = 2131362022;
        public static final int v6_preference_custom_widget_margin_right = 2131362023;
        public static final int v6_preference_dialog_edittext_margin = 2131362024;
        public static final int v6_preference_dialog_edittext_padding_side = 2131362025;
        public static final int v6_preference_dialog_edittext_padding_top = 2131362026;
        public static final int v6_preference_fragment_padding_bottom = 2131362027;
        public static final int v6_preference_fragment_padding_side = 2131362028;
        public static final int v6_preference_horizontal_extra_padding = 2131362029;
        public static final int v6_preference_icon_max_height = 2131362347;
        /**
         * This field and v6_preference_icon_min_width below have different identifiers. They are two
         * separate resources and cannot stand in for each other, although their names differ only in
         * style.
         */
        public static final int v6_preference_icon_minWidth = 2131362030;
        /**
         * This field is separate from v6_preference_icon_minWidth above. Reading one when the other
         * was meant returns whatever size that resource defines, which may differ.
         */
        public static final int v6_preference_icon_min_width = 2131362348;
        public static final int v6_preference_icon_padding_side = 2131362031;
        public static final int v6_preference_item_padding_bottom = 2131362032;
        public static final int v6_preference_item_padding_inner = 2131362033;
        public static final int v6_preference_item_padding_side = 2131362034;
        public static final int v6_preference_item_padding_side_zero = 2131362035;
        public static final int v6_preference_item_padding_top = 2131362036;
        public static final int v6_preference_screen_padding_bottom = 2131362037;
        public static final int v6_preference_value_padding_bottom = 2131362038;
        public static final int v6_preference_value_padding_top = 2131362039;
        public static final int v6_preference_widget_width = 2131362040;
        public static final int v6_progressbar_horizontal_height = 2131362041;
        public static final int v6_progressbar_horizontal_indeterminate_height = 2131362042;
        public static final int v6_progressbar_horizontal_small_height = 2131362043;
        public static final int v6_progressbar_horizontal_top_padding = 2131362064;
        public static final int v6_progressbar_size = 2131362044;
        public static final int v6_progressbar_size_small = 2131362045;
        public static final int v6_ratingbar_size = 2131362046;
        public static final int v6_ratingbar_size_indicator = 2131362047;
        public static final int v6_ratingbar_size_large = 2131362048;
        public static final int v6_ratingbar_size_small = 2131362049;
        public static final int v6_screenshot_blur_radius = 2131362349;
        public static final int v6_secondary_text_size = 2131362050;
        public static final int v6_seekbar_height = 2131362051;
        public static final int v6_small_text_size = 2131362052;
        public static final int v6_spinner_dropdown_selector_padding = 2131362053;
        public static final int v6_split_action_bar_default_height = 2131361974;
        public static final int v6_split_action_bar_overlay_height = 2131362054;
        public static final int v6_tab_bar_height = 2131361975;
        public static final int v6_tab_bar_text_size = 2131361976;

        /**
         * The fields are all static, so no instance is needed to read them. The constructor does
         * nothing and exists only so the class has a public no-argument form.
         */
        public dimen()
        {
        }
    }

    /**
     * Each constant is a compile-time static final int, so javac copies its value into every class
     * that reads it. Changing a value here without recompiling those classes leaves them holding the
     * old number. Each value must also match an entry in the package's resource table. Otherwise
     * Resources lookups return a different drawable or throw Resources.NotFoundException.
     */
    public static final class drawable {
        /**
         * Ids follow the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry
         * index. For 0x7f0201d0 that gives package 0x7f, type 0x02 and entry 0x01d0 = 464. The decimal
         * value is 2130706432 + 131072 + 464 = 2130837968.
         */
        public static final int hfb_application=0x7f0201d0;
        public static final int hfb_blue_btn=0x7f0201d1;
        public static final int hfb_btn=0x7f0201d2;
        public static final int hfb_btn2=0x7f0201d3;
        public static final int hfb_btn_normal=0x7f0201d4;
        public static final int hfb_btn_normal2=0x7f0201d5;
        public static final int hfb_btn_pressed=0x7f0201d6;
        public static final int hfb_btn_pressed2=0x7f0201d7;
        public static final int hfb_fail=0x7f0201d8;
        public static final int hfb_info_bg=0x7f0201d9;
        public static final int hfb_ipt_bg=0x7f0201da;
        public static final int hfb_logo=0x7f0201db;
        public static final int hfb_merdesc_info_bg=0x7f0201dc;
        public static final int hfb_query=0x7f0201dd;
        public static final int hfb_red_btn=0x7f0201de;
        public static final int hfb_step1=0x7f0201df;
        public static final int hfb_step2=0x7f0201e0;
        public static final int hfb_step3=0x7f0201e1;
        public static final int hfb_succ=0x7f0201e2;
        /**
         * Ids need not be consecutive. 0x7f0201e2 is followed here by 0x7f0201e6, so code must not
         * step from one constant to the next by adding 1.
         */
        public static final int mibi_action_bar_back_light=0x7f0201e6;
        public static final int mibi_action_bar_back_normal_light=0x7f0201e7;
        public static final int mibi_action_bar_back_pressed_light=0x7f0201e8;
        public static final int mibi_arrow=0x7f0201e9;
        public static final int mibi_arrow_right=0x7f0201ea;
        public static final int mibi_arrow_right_disable=0x7f0201eb;
        public static final int mibi_arrow_right_normal=0x7f0201ec;
        public static final int mibi_arrow_right_pressed=0x7f0201ed;
        public static final int mibi_banner_default=0x7f0201ee;
        public static final int mibi_banner_image_default=0x7f0201ef;
        public static final int mibi_btn_home_mibi_normal=0x7f0201f0;
        public static final int mibi_btn_home_mibi_pressed=0x7f0201f1;
        public static final int mibi_bubble=0x7f0201f2;
        public static final int mibi_camera=0x7f0201f3;
        public static final int mibi_carrier_cmcc_icon=0x7f0201f4;
        public static final int mibi_carrier_cmcc_icon_normal=0x7f0201f5;
        public static final int mibi_carrier_cmcc_icon_pressed=0x7f0201f6;
        /**
         * The name reads telcom while its neighbours read telecom. Use it exactly as written, since
         * callers refer to this spelling. It sorts before mibi_carrier_telecom_icon_normal because 'c'
         * precedes 'e', which is why its id 0x7f0201f7 is the smaller of the two.
         */
        public static final int mibi_carrier_telcom_icon=0x7f0201f7;
        public static final int mibi_carrier_telecom_icon_normal=0x7f0201f8;
        public static final int mibi_carrier_telecom_icon_pressed=0x7f0201f9;
        public static final int mibi_carrier_unicom_icon=0x7f0201fa;
        public static final int mibi_carrier_unicom_icon_normal=0x7f0201fb;
        public static final int mibi_carrier_unicom_icon_pressed=0x7f0201fc;
        public static final int mibi_common_btn=0x7f0201fd;
        public static final int mibi_common_btn_d=0x7f0201fe;
        public static final int mibi_common_btn_n=0x7f0201ff;
        public static final int mibi_common_btn_p=0x7f020200;
        public static final int mibi_content_empty_icon_light=0x7f020201;
        public static final int mibi_counter_close=0x7f020202;
        public static final int mibi_denomination_edit_bg=0x7f020203;
        public static final int mibi_dialog_balance_text_bg=0x7f020204;
        public static final int mibi_dialog_bg_light=0x7f020205;
        public static final int mibi_dialog_start_bg_light=0x7f020206;
        public static final int mibi_divider_bg=0x7f020207;
        public static final int mibi_edit_text_error=0x7f020208;
        public static final int mibi_giftcard_detail=0x7f020209;
        public static final int mibi_giftcard_empty_icon=0x7f02020a;
        public static final int mibi_giftcard_icon=0x7f02020b;
        public static final int mibi_giftcard_item_bg=0x7f02020c;
        public static final int mibi_giftcard_item_bg_normal=0x7f02020d;
        public static final int mibi_giftcard_item_bg_pressed=0x7f02020e;
        public static final int mibi_grid_view_bg=0x7f02020f;
        public static final int mibi_grid_view_item_bg_light=0x7f020210;
        public static final int mibi_grid_view_item_bg_normal=0x7f020211;
        public static final int mibi_grid_view_item_bg_pressed=0x7f020212;
        public static final int mibi_grid_view_item_disable=0x7f020213;
        public static final int mibi_grid_view_item_divide_line=0x7f020214;
        public static final int mibi_group_first_item_bg_light=0x7f020215;
        public static final int mibi_group_last_item_bg_light=0x7f020216;
        public static final int mibi_group_middle_item_bg_light=0x7f020217;
        public static final int mibi_group_single_item_bg_light=0x7f020218;
        public static final int mibi_guide_default=0x7f020219;
        public static final int mibi_home_grid_item_bg=0x7f02021a;
        public static final int mibi_ic_dialog_mibi_recharge=0x7f02021b;
        public static final int mibi_ic_dialog_more_recharge=0x7f02021c;
        public static final int mibi_ic_error=0x7f02021d;
        public static final int mibi_ic_home_item_default=0x7f02021e;
        public static final int mibi_ic_milicenter=0x7f02021f;
        public static final int mibi_ic_milicenter_status_bar=0x7f020220;
        public static final int mibi_ic_recharge_item_default=0x7f020221;
        public static final int mibi_ic_success=0x7f020222;
        public static final int mibi_ic_warning=0x7f020223;
        public static final int mibi_icon_tip=0x7f020224;
        public static final int mibi_last_item_bg=0x7f020225;
        public static final int mibi_last_item_bg_normal=0x7f020226;
        public static final int mibi_last_item_bg_pressed=0x7f020227;
        public static final int mibi_list_category_item_bg=0x7f020228;
        public static final int mibi_menu_icon=0x7f020229;
        public static final int mibi_menu_icon_with_tip=0x7f02022a;
        public static final int mibi_menu_normal=0x7f02022b;
        public static final int mibi_menu_pressed=0x7f02022c;
        public static final int mibi_menu_with_tip_normal=0x7f02022d;
        public static final int mibi_menu_with_tip_pressed=0x7f02022e;
        public static final int mibi_milicenter_header_arrow=0x7f02022f;
        public static final int mibi_milicenter_header_bg=0x7f020230;
        public static final int mibi_milicenter_header_frozon_bg=0x7f020231;
        public static final int mibi_msg_info_bg=0x7f020232;
        public static final int mibi_payment_action_bar_bg=0x7f020233;
        public static final int mibi_phone_icon=0x7f020234;
        public static final int mibi_progressbar_indeterminate_bg_dark=0x7f020235;
        public static final int mibi_progressbar_indeterminate_circle_dark=0x7f020236;
        public static final int mibi_progressbar_indeterminate_dark=0x7f020237;
        public static final int mibi_prompt_hint_pic=0x7f020238;
        public static final int mibi_record_detail=0x7f020239;
        public static final int mibi_search_home=0x7f02023a;
        public static final int mibi_service_phone_icon=0x7f02023b;
        public static final int mibi_single_item_bg=0x7f02023c;
        public static final int mibi_spinner_bg_normal_light=0x7f02023d;
        public static final int mibi_viewpager_indicator_item_bg=0x7f02023e;
        public static final int mibi_viewpager_indicator_n=0x7f02023f;
        public static final int mibi_viewpager_indicator_p=0x7f020240;
        public static final int mibi_voucher_card_bg=0x7f020241;
        public static final int mibi_voucher_card_text_background=0x7f020242;
        public static final int mibi_voucher_micard_logo=0x7f020243;
        public static final int mibi_wait_message_gray=0x7f020244;
        /**
         * The entry index jumps from 0x0244 to 0x04d1 here. That is 0x04d1 - 0x0244 = 653 indices
         * between the last mibi_ constant and the first v6_ constant, none of them reachable through
         * this class. The decimal id is 2130706432 + 131072 + 1233 = 2130838737.
         */
        public static final int v6_action_bar_back_light=0x7f0204d1;
        public static final int v6_action_bar_back_normal_light=0x7f0204d2;
        public static final int v6_action_bar_back_pressed_light=0x7f0204d3;
        public static final int v6_action_bar_back_search_light=0x7f0204d4;
        public static final int v6_action_bar_back_search_normal_light=0x7f0204d5;
        public static final int v6_action_bar_back_search_pressed_light=0x7f0204d6;
        public static final int v6_action_bar_bg_light=0x7f0204d7;
        public static final int v6_action_bar_bg_navigation_light=0x7f0204d8;
        public static final int v6_action_bar_embeded_tabs_bg_light=0x7f0204d9;
        public static final int v6_action_bar_navigate_light=0x7f0204da;
        public static final int v6_action_bar_navigate_normal_light=0x7f0204db;
        public static final int v6_action_bar_navigate_pressed_light=0x7f0204dc;
        public static final int v6_action_bar_split_bg_expanded_light=0x7f0204dd;
        public static final int v6_action_bar_split_bg_light=0x7f0204de;
        public static final int v6_action_bar_split_bg_navigation_light=0x7f0204df;
        public static final int v6_action_bar_split_top_line_light=0x7f0204e0;
        public static final int v6_action_bar_stack_bg_light=0x7f0204e1;
        public static final int v6_action_bar_tab_bg_light=0x7f0204e2;
        public static final int v6_action_bar_tab_bg_normal_light=0x7f0204e3;
        public static final int v6_action_bar_tab_bg_pressed_light=0x7f0204e4;
        public static final int v6_action_bar_tab_bg_selected_light=0x7f0204e5;
        public static final int v6_action_bar_title_stack_bg_light=0x7f0204e6;
        public static final int v6_action_button_bg_disable_light=0x7f0204e7;
        public static final int v6_action_button_bg_light=0x7f0204e8;
        public static final int v6_action_button_bg_normal_light=0x7f0204e9;
        public static final int v6_action_button_bg_pressed_light=0x7f0204ea;
        public static final int v6_action_button_bg_selected_light=0x7f0204eb;
        public static final int v6_action_button_bg_selected_pressed_light=0x7f0204ec;
        public static final int v6_action_button_more_disable_light=0x7f0204ed;
        public static final int v6_action_button_more_light=0x7f0204ee;
        public static final int v6_action_button_more_normal_light=0x7f0204ef;
        public static final int v6_action_button_more_pressed_light=0x7f0204f0;
        public static final int v6_action_button_more_selected_light=0x7f0204f1;
        public static final int v6_action_mode_immersion_close_light=0x7f0204f2;
        public static final int v6_action_mode_immersion_close_light_n=0x7f0204f3;
        public static final int v6_action_mode_immersion_close_light_p=0x7f0204f4;
        public static final int v6_action_mode_immersion_done_light=0x7f0204f5;
        public static final int v6_action_mode_immersion_done_light_n=0x7f0204f6;
        public static final int v6_action_mode_immersion_done_light_p=0x7f0204f7;
        public static final int v6_action_mode_immersion_more_light=0x7f0204f8;
        public static final int v6_action_mode_immersion_more_light_n=0x7f0204f9;
        public static final int v6_action_mode_immersion_more_light_p=0x7f0204fa;
        public static final int v6_action_mode_title_button_bg_disable_light=0x7f0204fb;
        public static final int v6_action_mode_title_button_bg_light=0x7f0204fc;
        public static final int v6_action_mode_title_button_bg_normal_light=0x7f0204fd;
        public static final int v6_action_mode_title_button_bg_pressed_light=0x7f0204fe;
        public static final int v6_alphabet_indexer_bg=0x7f0204ff;
        public static final int v6_alphabet_indexer_overlay=0x7f020500;
        public static final int v6_alphabet_indexer_text_highlight_bg=0x7f020501;
        public static final int v6_arrow_popup_bg_dark=0x7f020502;
        public static final int v6_arrow_popup_bg_light=0x7f020503;
        public static final int v6_arrow_popup_bottom_dark=0x7f020504;
        public static final int v6_arrow_popup_bottom_light=0x7f020505;
        public static final int v6_arrow_popup_left_dark=0x7f020506;
        public static final int v6_arrow_popup_left_light=0x7f020507;
        public static final int v6_arrow_popup_right_dark=0x7f020508;
        public static final int v6_arrow_popup_right_light=0x7f020509;
        public static final int v6_arrow_popup_top_dark=0x7f02050a;
        public static final int v6_arrow_popup_top_light=0x7f02050b;
        public static final int v6_arrow_popup_top_with_title_light=0x7f02050c;
        public static final int v6_arrow_right=0x7f02050d;
        public static final int v6_arrow_right_disable=0x7f02050e;
        public static final int v6_arrow_right_normal=0x7f02050f;
        public static final int v6_arrow_right_pressed=0x7f020510;
        public static final int v6_auto_complete_text_input_background=0x7f020511;
        public static final int v6_auto_complete_text_popup_background=0x7f020512;
        public static final int v6_btn_bg_dialog_first_normal_light=0x7f020513;
        public static final int v6_btn_bg_dialog_first_pressed_light=0x7f020514;
        public static final int v6_btn_bg_dialog_last_normal_light=0x7f020515;
        public static final int v6_btn_bg_dialog_last_pressed_light=0x7f020516;
        public static final int v6_btn_bg_dialog_light=0x7f020517;
        public static final int v6_btn_bg_dialog_light_first=0x7f020518;
        public static final int v6_btn_bg_dialog_light_last=0x7f020519;
        public static final int v6_btn_bg_dialog_light_middle=0x7f02051a;
        public static final int v6_btn_bg_dialog_light_single=0x7f02051b;
        public static final int v6_btn_bg_dialog_middle_normal_light=0x7f02051c;
        public static final int v6_btn_bg_dialog_middle_pressed_light=0x7f02051d;
        public static final int v6_btn_bg_dialog_single_normal_light=0x7f02051e;
        public static final int v6_btn_bg_dialog_single_pressed_light=0x7f02051f;
        public static final int v6_btn_bg_edit_dialog_default_disable_light=0x7f020520;
        public static final int v6_btn_bg_edit_dialog_default_light=0x7f020521;
        public static final int v6_btn_bg_edit_dialog_default_normal_light=0x7f020522;
        public static final int v6_btn_bg_edit_dialog_default_pressed_light=0x7f020523;
        public static final int v6_btn_bg_edit_dialog_disable_light=0x7f020524;
        public static final int v6_btn_bg_edit_dialog_light=0x7f020525;
        public static final int v6_btn_bg_edit_dialog_normal_light=0x7f020526;
        public static final int v6_btn_bg_edit_dialog_pressed_light=0x7f020527;
        public static final int v6_btn_bg_first_normal_light=0x7f020528;
        public static final int v6_btn_bg_first_pressed_light=0x7f020529;
        public static final int v6_btn_bg_last_normal_light=0x7f02052a;
        public static final int v6_btn_bg_last_pressed_light=0x7f02052b;
        public static final int v6_btn_bg_light=0x7f02052c;
        public static final int v6_btn_bg_middle_normal_light=0x7f02052d;
        public static final int v6_btn_bg_middle_pressed_light=0x7f02052e;
        public static final int v6_btn_bg_rect_light=0x7f02052f;
        public static final int v6_btn_bg_rect_normal_light=0x7f020530;
        public static final int v6_btn_bg_rect_pressed_light=0x7f020531;
        public static final int v6_btn_bg_single_normal_light=0x7f020532;
        public static final int v6_btn_bg_single_pressed_light=0x7f020533;
        public static final int v6_btn_bg_warn_light=0x7f020534;
        public static final int v6_btn_bg_warn_single_disable_light=0x7f020535;
        public static final int v6_btn_bg_warn_single_normal_light=0x7f020536;
        public static final int v6_btn_bg_warn_single_pressed_light=0x7f020537;
        public static final int v6_btn_checkbox_light=0x7f020538;
        public static final int v6_btn_checkbox_off_disabled_light=0x7f020539;
        public static final int v6_btn_checkbox_off_normal_light=0x7f02053a;
        public static final int v6_btn_checkbox_on_disabled_light=0x7f02053b;
        public static final int v6_btn_checkbox_on_normal_light=0x7f02053c;
        public static final int v6_btn_comment_bg_light=0x7f02053d;
        public static final int v6_btn_comment_normal_light=0x7f02053e;
        public static final int v6_btn_comment_pressed_light=0x7f02053f;
        public static final int v6_btn_comment_selected_light=0x7f020540;
        public static final int v6_btn_favorite_bg_light=0x7f020541;
        public static final int v6_btn_favorite_disable_light=0x7f020542;
        public static final int v6_btn_favorite_normal_light=0x7f020543;
        public static final int v6_btn_favorite_pressed_light=0x7f020544;
        public static final int v6_btn_favorite_selected_light=0x7f020545;
        public static final int v6_btn_radio_light=0x7f020546;
        public static final int v6_btn_radio_off_light=0x7f020547;
        public static final int v6_btn_radio_on_light=0x7f020548;
        public static final int v6_btn_share_bg_light=0x7f020549;
        public static final int v6_btn_share_disable_light=0x7f02054a;
        public static final int v6_btn_share_normal_light=0x7f02054b;
        public static final int v6_btn_share_pressed_light=0x7f02054c;
        public static final int v6_btn_share_selected_light=0x7f02054d;
        public static final int v6_dialog_bg_light=0x7f02054e;
        public static final int v6_dialog_button_bar_bg=0x7f02054f;
        public static final int v6_dialog_title_bg_light=0x7f020550;
        public static final int v6_dropdown_listview_bg_light=0x7f020551;
        public static final int v6_dynamic_listview_dragging_item_shadow=0x7f020552;
        public static final int v6_edit_text_bg_light=0x7f020553;
        public static final int v6_edit_text_bg_single_light=0x7f020554;
        public static final int v6_edit_text_bg_spinner_first_light=0x7f020555;
        public static final int v6_edit_text_bg_spinner_last_light=0x7f020556;
        public static final int v6_edit_text_bg_spinner_light=0x7f020557;
        public static final int v6_edit_text_bg_spinner_middle_light=0x7f020558;
        public static final int v6_edit_text_bg_spinner_single_light=0x7f020559;
        public static final int v6_fastscroll_thumb_light=0x7f02055a;
        public static final int v6_guide_popup_bottom=0x7f02055b;
        public static final int v6_guide_popup_left=0x7f02055c;
        public static final int v6_guide_popup_right=0x7f02055d;
        public static final int v6_guide_popup_top=0x7f02055e;
        public static final int v6_ic_main=0x7f02055f;
        public static final int v6_immersion_blur_mask_light=0x7f020560;
        public static final int v6_immersion_item_bg_light=0x7f020561;
        public static final int v6_immersion_item_bg_normal_light=0x7f020562;
        public static final int v6_immersion_item_bg_pressed_light=0x7f020563;
        public static final int v6_immersion_item_single_bg_normal_light=0x7f020564;
        public static final int v6_immersion_item_single_bg_pressed_light=0x7f020565;
        public static final int v6_immersion_window_footer_background_light=0x7f020566;
        public static final int v6_list_item_bg_dialog_light=0x7f020567;
        public static final int v6_list_item_bg_dialog_single_normal_light=0x7f020568;
        public static final int v6_list_item_bg_dialog_single_pressed_light=0x7f020569;
        public static final int v6_list_item_bg_dropdown_popup_light=0x7f02056a;
        public static final int v6_list_item_bg_dropdown_popup_single_normal_light=0x7f02056b;
        public static final int v6_list_item_bg_dropdown_popup_single_pressed_light=0x7f02056c;
        public static final int v6_list_item_bg_light=0x7f02056d;
        public static final int v6_list_item_overstepped_light=0x7f02056e;
        public static final int v6_list_item_overstepped_pressed_light=0x7f02056f;
        public static final int v6_list_item_single_bg_activated_light=0x7f020570;
        public static final int v6_list_item_single_bg_normal_light=0x7f020571;
        public static final int v6_list_item_single_bg_pressed_light=0x7f020572;
        public static final int v6_list_item_single_bg_selected_light=0x7f020573;
        public static final int v6_list_menu_bg_dark=0x7f020574;
        public static final int v6_list_menu_bg_light=0x7f020575;
        public static final int v6_list_menu_item_bg_light=0x7f020576;
        public static final int v6_list_menu_item_bg_single_normal_light=0x7f020577;
        public static final int v6_list_menu_item_bg_single_pressed_light=0x7f020578;
        public static final int v6_list_popup_item_bg_light=0x7f020579;
        public static final int v6_list_popup_single_item_bg_normal_light=0x7f02057a;
        public static final int v6_list_popup_single_item_bg_pressed_light=0x7f02057b;
        public static final int v6_list_small_item_bg_light=0x7f02057c;
        public static final int v6_list_small_item_overstepped=0x7f02057d;
        public static final int v6_list_small_item_overstepped_pressed_light=0x7f02057e;
        public static final int v6_list_small_item_single_bg_normal_light=0x7f02057f;
        public static final int v6_list_small_item_single_bg_pressed_light=0x7f020580;
        public static final int v6_list_small_view_item_group_header_bg_light=0x7f020581;
        public static final int v6_list_view_item_group_header_bg_light=0x7f020582;
        public static final int v6_loading_view_bg=0x7f020583;
        public static final int v6_navigation_divider=0x7f020584;
        public static final int v6_navigation_shadow=0x7f020585;
        /**
         * The four mask ids are consecutive, 0x7f020586 through 0x7f020589, only because their names
         * sort next to each other. Adding a drawable whose name sorts between them shifts the later
         * ones. Refer to each by name instead of computing it from v6_popup_mask_1.
         */
        public static final int v6_popup_mask_1=0x7f020586;
        public static final int v6_popup_mask_2=0x7f020587;
        public static final int v6_popup_mask_3=0x7f020588;
        public static final int v6_popup_mask_4=0x7f020589;
        public static final int v6_preference_animate=0x7f02058a;
        public static final int v6_preference_animate_finish=0x7f02058b;
        public static final int v6_preference_category_background=0x7f02058c;
        public static final int v6_preference_category_background_first_no_title=0x7f02058d;
        public static final int v6_preference_category_background_no_title=0x7f02058e;
        public static final int v6_preference_item_bg=0x7f02058f;
        public static final int v6_preference_item_single_bg=0x7f020590;
        public static final int v6_preference_rotate_animate=0x7f020591;
        public static final int v6_preference_single_item_bg_activated=0x7f020592;
        public static final int v6_preference_single_item_bg_normal=0x7f020593;
        public static final int v6_preference_single_item_bg_pressed=0x7f020594;
        public static final int v6_preference_single_item_bg_selected=0x7f020595;
        public static final int v6_progressbar_horizontal=0x7f020596;
        public static final int v6_progressbar_horizontal_bg=0x7f020597;
        public static final int v6_progressbar_horizontal_indeterminate=0x7f020598;
        /**
         * Same rule for the numbered indeterminate frames 1 to 5, 0x7f020599 through 0x7f02059d. Do
         * not pick a frame by adding a frame number to the first id.
         */
        public static final int v6_progressbar_horizontal_indeterminate1=0x7f020599;
        public static final int v6_progressbar_horizontal_indeterminate2=0x7f02059a;
        public static final int v6_progressbar_horizontal_indeterminate3=0x7f02059b;
        public static final int v6_progressbar_horizontal_indeterminate4=0x7f02059c;
        public static final int v6_progressbar_horizontal_indeterminate5=0x7f02059d;
        public static final int v6_progressbar_horizontal_primary=0x7f02059e;
        public static final int v6_progressbar_horizontal_secondary=0x7f02059f;
        public static final int v6_progressbar_horizontal_small_bg_light=0x7f0205a0;
        public static final int v6_progressbar_horizontal_small_light=0x7f0205a1;
        public static final int v6_progressbar_horizontal_small_primary_light=0x7f0205a2;
        public static final int v6_progressbar_horizontal_small_secondary_light=0x7f0205a3;
        public static final int v6_progressbar_indeterminate_bg_light=0x7f0205a4;
        public static final int v6_progressbar_indeterminate_bg_small_light=0x7f0205a5;
        public static final int v6_progressbar_indeterminate_circle_light=0x7f0205a6;
        public static final int v6_progressbar_indeterminate_circle_small_light=0x7f0205a7;
        public static final int v6_progressbar_indeterminate_light=0x7f0205a8;
        public static final int v6_progressbar_indeterminate_small_light=0x7f0205a9;
        /**
         * The mask constants sort after v6_progressbar_indeterminate_small_light, so they take the
         * next indices, 0x05aa and 0x05ab. A new name sorting before them moves both up by one.
         */
        public static final int v6_progressbar_progress_indeterminate_mask=0x7f0205aa;
        public static final int v6_progressbar_progress_indeterminate_mask_small_light=0x7f0205ab;
        public static final int v6_screen_view_arrow_left=0x7f0205ac;
        public static final int v6_screen_view_arrow_left_gray=0x7f0205ad;
        public static final int v6_screen_view_arrow_right=0x7f0205ae;
        public static final int v6_screen_view_arrow_right_gray=0x7f0205af;
        public static final int v6_screen_view_seek_point_highlight=0x7f0205b0;
        public static final int v6_screen_view_seek_point_normal=0x7f0205b1;
        public static final int v6_screen_view_seek_point_selector=0x7f0205b2;
        public static final int v6_screen_view_slide_bar=0x7f0205b3;
        public static final int v6_screen_view_slide_bar_bg=0x7f0205b4;
        public static final int v6_scrollbar_thumb_horizontal_light=0x7f0205b5;
        public static final int v6_scrollbar_thumb_vertical_light=0x7f0205b6;
        public static final int v6_settings_window_bg_light=0x7f0205b7;
        public static final int v6_settings_window_bg_navigation_light=0x7f0205b8;
        public static final int v6_sliding_btn_bar_off_light=0x7f0205b9;
        public static final int v6_sliding_btn_bar_on_light=0x7f0205ba;
        public static final int v6_sliding_btn_bg_light=0x7f0205bb;
        public static final int v6_sliding_btn_frame_light=0x7f0205bc;
        public static final int v6_sliding_btn_mask_light=0x7f0205bd;
        public static final int v6_sliding_btn_slider_off_light=0x7f0205be;
        public static final int v6_sliding_btn_slider_off_normal_light=0x7f0205bf;
        public static final int v6_sliding_btn_slider_off_pressed_light=0x7f0205c0;
        public static final int v6_sliding_btn_slider_on_light=0x7f0205c1;
        public static final int v6_sliding_btn_slider_on_normal_light=0x7f0205c2;
        public static final int v6_sliding_btn_slider_on_pressed_light=0x7f0205c3;
        public static final int v6_tab_bar_bg=0x7f0205c4;
        public static final int v6_tab_bar_bg_light=0x7f0205c5;
        public static final int v6_tab_bg_first_normal_light=0x7f0205c6;
        public static final int v6_tab_bg_first_pressed_light=0x7f0205c7;
        public static final int v6_tab_bg_first_selected_light=0x7f0205c8;
        public static final int v6_tab_bg_last_normal_light=0x7f0205c9;
        public static final int v6_tab_bg_last_pressed_light=0x7f0205ca;
        public static final int v6_tab_bg_last_selected_light=0x7f0205cb;
        public static final int v6_tab_bg_light=0x7f0205cc;
        public static final int v6_tab_bg_middle_normal_light=0x7f0205cd;
        public static final int v6_tab_bg_middle_pressed_light=0x7f0205ce;
        public static final int v6_tab_bg_middle_selected_light=0x7f0205cf;
        public static final int v6_tab_bg_single_normal_light=0x7f0205d0;
        public static final int v6_tab_bg_single_pressed_light=0x7f0205d1;
        public static final int v6_tab_bg_single_selected_light=0x7f0205d2;
        public static final int v6_tab_indicator_light=0x7f0205d3;
        public static final int v6_text_cursor_light=0x7f0205d4;
        public static final int v6_window_bg_light=0x7f0205d5;
        public static final int v6_window_bg_navigation_light=0x7f0205d6;
        public static final int v6_window_content_mask=0x7f0205d7;
        public static final int v6_window_content_mask_navigation=0x7f0205d8;
        /**
         * This is the highest entry index in the class, 0x05d9 = 1497. The indices used here run from
         * 464 to 1497 with gaps.
         */
        public static final int v6_word_photo_bg=0x7f0205d9;
        public static final int mibi_indicator = 0x7f021700;
    }

    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads it.
     * Changing a number here without recompiling those classes leaves them holding the old one. Every
     * value must match an entry in the resource table packaged with the app. A number missing from
     * that table makes Resources.getString throw Resources.NotFoundException, and the number of
     * another entry silently returns the wrong text. Fields are listed by name, not by ID, and the IDs
     * fall into separate ranges, so neither position in this list nor a name prefix tells you where an
     * ID lies.
     */
    public static final class string {
        /**
         * In an ID such as 0x7f0807d7, the top byte 0x7f is the package, the next byte 0x08 is the
         * resource type, and the low 16 bits 0x07d7 (2007) are the entry. Every field here shares the
         * 0x7f08 prefix and differs only in the entry part. This is the lowest value in the class.
         */
        public static final int app_name = 0x7f0807d7;
        /**
         * All 22 hfb_ entries sit in one gapless run from 0x7f080bc8 to 0x7f080bdd. That run is above
         * every mibi_ ID and above most v6_ IDs, even though these names sort first.
         */
        public static final int hfb_app_name = 0x7f080bc8;
        public static final int hfb_complete = 0x7f080bc9;
        public static final int hfb_confirm = 0x7f080bca;
        public static final int hfb_confirm_code = 0x7f080bcb;
        public static final int hfb_customer_service_phone = 0x7f080bcc;
        public static final int hfb_customer_service_phone_number = 0x7f080bcd;
        public static final int hfb_fail_hint = 0x7f080bce;
        public static final int hfb_get_confirm_code = 0x7f080bcf;
        public static final int hfb_goods_name = 0x7f080bd0;
        public static final int hfb_goods_name_content = 0x7f080bd1;
        public static final int hfb_instruct = 0x7f080bd2;
        public static final int hfb_main_title = 0x7f080bd3;
        public static final int hfb_order_price = 0x7f080bd4;
        public static final int hfb_pay_by_phone = 0x7f080bd5;
        public static final int hfb_retry_query = 0x7f080bd6;
        public static final int hfb_retry_receive = 0x7f080bd7;
        public static final int hfb_return = 0x7f080bd8;
        public static final int hfb_step_2 = 0x7f080bd9;
        public static final int hfb_step_3 = 0x7f080bda;
        public static final int hfb_succ_label = 0x7f080bdb;
        public static final int hfb_succ_result = 0x7f080bdc;
        public static final int hfb_succ_service_phone_tip = 0x7f080bdd;
        /**
         * mibi is 0x7f0807d8, directly after app_name. The mibi_ names that follow form one gapless
         * run in name order, ending with mibi_web_login_waiting at 0x7f0808f4. That is 285 entries.
         */
        public static final int mibi = 0x7f0807d8;
        public static final int mibi_app_name = 0x7f0807d9;
        public static final int mibi_balance_payment_title = 0x7f0807da;
        public static final int mibi_balance_title = 0x7f0807db;
        public static final int mibi_bill_delete_dialog_title = 0x7f0807dc;
        public static final int mibi_bill_delete_message = 0x7f0807dd;
        public static final int mibi_bill_menu_delete_item = 0x7f0807de;
        public static final int mibi_bill_record_empty = 0x7f0807df;
        public static final int mibi_btn_agree = 0x7f0807e0;
        public static final int mibi_btn_back = 0x7f0807e1;
        public static final int mibi_btn_count_down_auto = 0x7f0807e2;
        public static final int mibi_btn_finish = 0x7f0807e3;
        public static final int mibi_btn_mili_center_recharge = 0x7f0807e4;
        public static final int mibi_btn_net_connection_retry = 0x7f0807e5;
        public static final int mibi_btn_next = 0x7f0807e6;
        public static final int mibi_btn_prev = 0x7f0807e7;
        public static final int mibi_btn_query = 0x7f0807e8;
        public static final int mibi_btn_recharge_confirm = 0x7f0807e9;
        public static final int mibi_btn_recharge_large = 0x7f0807ea;
        public static final int mibi_btn_recharge_other = 0x7f0807eb;
        public static final int mibi_btn_recharge_success_quick = 0x7f0807ec;
        public static final int mibi_button_bind_phone = 0x7f0807ed;
        public static final int mibi_button_call = 0x7f0807ee;
        public static final int mibi_button_call_frozen_service = 0x7f0807ef;
        public static final int mibi_button_cancel = 0x7f0807f0;
        public static final int mibi_button_confirm = 0x7f0807f1;
        public static final int mibi_button_count_down_finish = 0x7f0807f2;
        public static final int mibi_button_count_down_reget = 0x7f0807f3;
        public static final int mibi_button_custom_service_phone = 0x7f0807f4;
        public static final int mibi_button_next = 0x7f0807f5;
        public static final int mibi_button_pay = 0x7f0807f6;
        public static final int mibi_button_reget = 0x7f0807f7;
        public static final int mibi_button_retry = 0x7f0807f8;
        public static final int mibi_cancel = 0x7f0807f9;
        public static final int mibi_change_security_lock = 0x7f0807fa;
        public static final int mibi_colon = 0x7f0807fb;
        public static final int mibi_denomination_mibi_unit = 0x7f0807fc;
        public static final int mibi_denomination_money_unit = 0x7f0807fd;
        public static final int mibi_description = 0x7f0807fe;
        public static final int mibi_detail_consume_account = 0x7f0807ff;
        public static final int mibi_detail_consume_amount = 0x7f080800;
        public static final int mibi_detail_consume_name = 0x7f080801;
        public static final int mibi_detail_consume_order = 0x7f080802;
        public static final int mibi_detail_consume_time = 0x7f080803;
        public static final int mibi_detail_consume_title = 0x7f080804;
        public static final int mibi_detail_giftcard_activity = 0x7f080805;
        public static final int mibi_detail_giftcard_expired_time = 0x7f080806;
        public static final int mibi_detail_giftcard_theme = 0x7f080807;
        public static final int mibi_detail_giftcard_title = 0x7f080808;
        public static final int mibi_detail_giftcard_total = 0x7f080809;
        public static final int mibi_detail_pay_account = 0x7f08080a;
        public static final int mibi_detail_recharge_account = 0x7f08080b;
        public static final int mibi_detail_recharge_amount = 0x7f08080c;
        public static final int mibi_detail_recharge_method = 0x7f08080d;
        public static final int mibi_detail_recharge_order = 0x7f08080e;
        public static final int mibi_detail_recharge_time = 0x7f08080f;
        public static final int mibi_detail_recharge_title = 0x7f080810;
        public static final int mibi_direct_pay_group_title = 0x7f080811;
        public static final int mibi_direct_pay_novalid_method = 0x7f080812;
        public static final int mibi_direct_payment_title = 0x7f080813;
        public static final int mibi_enter_failed = 0x7f080814;
        public static final int mibi_error_account_changed_summary = 0x7f080815;
        public static final int mibi_error_account_changed_title = 0x7f080816;
        public static final int mibi_error_account_throtting = 0x7f080817;
        public static final int mibi_error_auth_summary = 0x7f080818;
        public static final int mibi_error_cert_date_summary = 0x7f080819;
        public static final int mibi_error_common_summary = 0x7f08081a;
        public static final int mibi_error_expired_summary = 0x7f08081b;
        public static final int mibi_error_frozen_service_num = 0x7f08081c;
        public static final int mibi_error_frozen_service_time = 0x7f08081d;
        public static final int mibi_error_frozen_summary = 0x7f08081e;
        public static final int mibi_error_has_bought_summary = 0x7f08081f;
        public static final int mibi_error_illegal_order_summary = 0x7f080820;
        public static final int mibi_error_invalid_device = 0x7f080821;
        public static final int mibi_error_mili_summary = 0x7f080822;
        public static final int mibi_error_network_summary = 0x7f080823;
        public static final int mibi_error_pay_result_uncertain = 0x7f080824;
        public static final int mibi_error_recharge_process_fail = 0x7f080825;
        public static final int mibi_error_recharge_result_fail = 0x7f080826;
        public static final int mibi_error_recharge_result_uncertain = 0x7f080827;
        public static final int mibi_error_recharge_success_pay_fail = 0x7f080828;
        public static final int mibi_error_server_summary = 0x7f080829;
        public static final int mibi_error_user_id_mismatch_summary = 0x7f08082a;
        public static final int mibi_error_web_summary = 0x7f08082b;
        public static final int mibi_fee = 0x7f08082c;
        public static final int mibi_forget_password = 0x7f08082d;
        public static final int mibi_format_bill_date = 0x7f08082e;
        public static final int mibi_format_date = 0x7f08082f;
        public static final int mibi_format_time = 0x7f080830;
        public static final int mibi_frozen = 0x7f080831;
        public static final int mibi_frozen_prim = 0x7f080832;
        public static final int mibi_frozen_sub = 0x7f080833;
        public static final int mibi_get_phone_format_error = 0x7f080834;
        public static final int mibi_get_phone_num_prefix = 0x7f080835;
        public static final int mibi_get_phone_num_summary = 0x7f080836;
        public static final int mibi_get_phone_num_title = 0x7f080837;
        public static final int mibi_get_phone_sms_prompt = 0x7f080838;
        public static final int mibi_giftcard_acitivity_and_denomination = 0x7f080839;
        public static final int mibi_giftcard_define_detail = 0x7f08083a;
        public static final int mibi_giftcard_denom = 0x7f08083b;
        public static final int mibi_giftcard_denom_available = 0x7f08083c;
        public static final int mibi_giftcard_denom_frozen = 0x7f08083d;
        public static final int mibi_giftcard_empty = 0x7f08083e;
        public static final int mibi_giftcard_has_expired = 0x7f08083f;
        public static final int mibi_giftcard_hint = 0x7f080840;
        public static final int mibi_giftcard_payment = 0x7f080841;
        public static final int mibi_giftcard_payment_with_append = 0x7f080842;
        public static final int mibi_giftcard_record = 0x7f080843;
        public static final int mibi_giftcard_title = 0x7f080844;
        public static final int mibi_giftcard_will_expire = 0x7f080845;
        public static final int mibi_giftcard_with_num = 0x7f080846;
        public static final int mibi_illegal_intent = 0x7f080847;
        public static final int mibi_is_what = 0x7f080848;
        public static final int mibi_label_balance = 0x7f080849;
        public static final int mibi_label_giftcard = 0x7f08084a;
        public static final int mibi_label_pay_remain = 0x7f08084b;
        public static final int mibi_license_message = 0x7f08084c;
        public static final int mibi_license_message_span = 0x7f08084d;
        public static final int mibi_license_title = 0x7f08084e;
        public static final int mibi_list_item_bottom_hint = 0x7f08084f;
        public static final int mibi_lockpassword_choose_your_pattern_header = 0x7f080850;
        public static final int mibi_lockpassword_confirm_your_pattern_header = 0x7f080851;
        public static final int mibi_lockpassword_input_your_pattern_header = 0x7f080852;
        public static final int mibi_lockpattern_confirm_button_text = 0x7f080853;
        public static final int mibi_lockpattern_continue_button_text = 0x7f080854;
        public static final int mibi_lockpattern_need_to_confirm = 0x7f080855;
        public static final int mibi_lockpattern_need_to_confirm_wrong = 0x7f080856;
        public static final int mibi_lockpattern_need_to_unlock_wrong = 0x7f080857;
        public static final int mibi_lockpattern_pattern_confirmed_header = 0x7f080858;
        public static final int mibi_lockpattern_pattern_entered_header = 0x7f080859;
        public static final int mibi_lockpattern_recording_incorrect_too_short = 0x7f08085a;
        public static final int mibi_lockpattern_recording_inprogress = 0x7f08085b;
        public static final int mibi_lockpattern_recording_intro_header = 0x7f08085c;
        public static final int mibi_lockpattern_retry_text = 0x7f08085d;
        public static final int mibi_lockpattern_settings_help_how_to_record = 0x7f08085e;
        public static final int mibi_lockpattern_too_many_failed_confirmation_attempts_footer = 0x7f08085f;
        public static final int mibi_lockpattern_too_many_failed_confirmation_attempts_header = 0x7f080860;
        public static final int mibi_lockpattern_tutorial_cancel_label = 0x7f080861;
        public static final int mibi_lockpattern_tutorial_continue_label = 0x7f080862;
        public static final int mibi_lockscreen_forgot_pattern_button_text = 0x7f080863;
        public static final int mibi_login = 0x7f080864;
        public static final int mibi_memu_refresh = 0x7f080865;
        public static final int mibi_menu_lock = 0x7f080866;
        public static final int mibi_menu_qa = 0x7f080867;
        public static final int mibi_menu_shotcut = 0x7f080868;
        public static final int mibi_mili_center = 0x7f080869;
        public static final int mibi_milicenter_title = 0x7f08086a;
        public static final int mibi_norlatix_error = 0x7f08086b;
        public static final int mibi_msg_denomination_type = 0x7f08086c;
        public static final int mibi_msg_error = 0x7f08086d;
        public static final int mibi_msg_order_hint_1_1 = 0x7f08086e;
        public static final int mibi_msg_order_hint_1_2 = 0x7f08086f;
        public static final int mibi_msg_picker_hint_1_1 = 0x7f080870;
        public static final int mibi_msg_picker_hint_1_2 = 0x7f080871;
        public static final int mibi_msg_picker_hint_2_1 = 0x7f080872;
        public static final int mibi_msg_picker_hint_2_a = 0x7f080873;
        public static final int mibi_msg_picker_hint_2_b = 0x7f080874;
        public static final int mibi_msg_picker_hint_3_1 = 0x7f080875;
        public static final int mibi_msg_picker_hint_3_2 = 0x7f080876;
        public static final int mibi_msg_send_no_net_error = 0x7f080877;
        public static final int mibi_msg_send_no_sim_error = 0x7f080878;
        public static final int mibi_msg_send_parameter_error = 0x7f080879;
        public static final int mibi_msg_send_send_fail_error = 0x7f08087a;
        public static final int mibi_msg_telecom_order_denom = 0x7f08087b;
        public static final int mibi_msg_telecom_order_denom_label = 0x7f08087c;
        public static final int mibi_msg_telecom_order_goods = 0x7f08087d;
        public static final int mibi_msg_telecom_order_goods_label = 0x7f08087e;
        public static final int mibi_msg_telecom_picker_hint_1_1 = 0x7f08087f;
        public static final int mibi_msg_telecom_picker_hint_1_2 = 0x7f080880;
        public static final int mibi_msg_telecom_picker_hint_2_1 = 0x7f080881;
        public static final int mibi_msg_telecom_picker_hint_2_2 = 0x7f080882;
        public static final int mibi_msg_telecom_sending = 0x7f080883;
        public static final int mibi_other_denomiantion = 0x7f080884;
        public static final int mibi_partner_giftcard_payment_with_append = 0x7f080885;
        public static final int mibi_password_error = 0x7f080886;
        public static final int mibi_password_forget = 0x7f080887;
        public static final int mibi_password_hint = 0x7f080888;
        public static final int mibi_password_prompt = 0x7f080889;
        public static final int mibi_pay_notification = 0x7f08088a;
        public static final int mibi_payment_recharge_group_title = 0x7f08088b;
        public static final int mibi_payment_success_label = 0x7f08088c;
        public static final int mibi_payment_success_title = 0x7f08088d;
        public static final int mibi_payment_with_login_title = 0x7f08088e;
        public static final int mibi_paytool_alipay = 0x7f08088f;
        public static final int mibi_paytool_error_install = 0x7f080890;
        public static final int mibi_paytool_error_msp = 0x7f080891;
        public static final int mibi_paytool_msp_not_installed = 0x7f080892;
        public static final int mibi_paytool_paypal = 0x7f080893;
        public static final int mibi_paytool_tenpay = 0x7f080894;
        public static final int mibi_paytool_weixin = 0x7f080895;
        public static final int mibi_prepaid_card_order_info = 0x7f080896;
        public static final int mibi_prepaid_carriers_picker_hint = 0x7f080897;
        public static final int mibi_prepaid_edit_limit = 0x7f080898;
        public static final int mibi_prepaid_error_card_length = 0x7f080899;
        public static final int mibi_prepaid_error_card_number = 0x7f08089a;
        public static final int mibi_prepaid_error_carrier = 0x7f08089b;
        public static final int mibi_prepaid_error_denomination = 0x7f08089c;
        public static final int mibi_prepaid_error_password = 0x7f08089d;
        public static final int mibi_prepaid_number_edit_hint = 0x7f08089e;
        public static final int mibi_prepaid_password_edit_hint = 0x7f08089f;
        public static final int mibi_prepaid_picker_hint_1_1 = 0x7f0808a0;
        public static final int mibi_prepaid_picker_hint_1_2 = 0x7f0808a1;
        public static final int mibi_prepaid_picker_hint_2_1 = 0x7f0808a2;
        public static final int mibi_prepaid_picker_hint_2_2_a = 0x7f0808a3;
        public static final int mibi_prepaid_picker_hint_2_2_b = 0x7f0808a4;
        public static final int mibi_prepaid_picker_title_default = 0x7f0808a5;
        public static final int mibi_prepaid_picker_title_selected = 0x7f0808a6;
        public static final int mibi_process_expired = 0x7f0808a7;
        public static final int mibi_progress_creating = 0x7f0808a8;
        public static final int mibi_progress_downloading = 0x7f0808a9;
        public static final int mibi_progress_error_pay_summary = 0x7f0808aa;
        public static final int mibi_progress_error_pay_title = 0x7f0808ab;
        public static final int mibi_progress_error_recharge_summary = 0x7f0808ac;
        public static final int mibi_progress_error_recharge_title = 0x7f0808ad;
        public static final int mibi_progress_loading = 0x7f0808ae;
        public static final int mibi_progress_norlatix_creating = 0x7f0808af;
        public static final int mibi_progress_msg_creating = 0x7f0808b0;
        public static final int mibi_progress_paytool_creating = 0x7f0808b1;
        public static final int mibi_progress_paytool_installing = 0x7f0808b2;
        public static final int mibi_progress_prepaid_creating = 0x7f0808b3;
        public static final int mibi_progress_querying = 0x7f0808b4;
        public static final int mibi_progress_submit_hint = 0x7f0808b5;
        public static final int mibi_progress_submit_recharge_summary = 0x7f0808b6;
        public static final int mibi_progress_submit_title = 0x7f0808b7;
        public static final int mibi_progress_success_pay_summary = 0x7f0808b8;
        public static final int mibi_progress_success_pay_title = 0x7f0808b9;
        public static final int mibi_progress_success_recharge_summary = 0x7f0808ba;
        public static final int mibi_progress_success_recharge_title = 0x7f0808bb;
        public static final int mibi_progress_voucher_creating = 0x7f0808bc;
        public static final int mibi_progress_warning_check_with_contact = 0x7f0808bd;
        public static final int mibi_progress_warning_waiting = 0x7f0808be;
        public static final int mibi_prompt_info_button_hint = 0x7f0808bf;
        public static final int mibi_prompt_info_button_text = 0x7f0808c0;
        public static final int mibi_prompt_info_for_first_use = 0x7f0808c1;
        public static final int mibi_prompt_info_title = 0x7f0808c2;
        public static final int mibi_recharge_grid_error_denomination = 0x7f0808c3;
        public static final int mibi_recharge_grid_item_more = 0x7f0808c4;
        public static final int mibi_recharge_grid_mibi_picker_hint = 0x7f0808c5;
        public static final int mibi_recharge_grid_money_picker_hint = 0x7f0808c6;
        public static final int mibi_recharge_mibi_title = 0x7f0808c7;
        public static final int mibi_recharge_notification = 0x7f0808c8;
        public static final int mibi_recharge_novalid_method = 0x7f0808c9;
        public static final int mibi_recharge_other = 0x7f0808ca;
        public static final int mibi_recharge_value_money = 0x7f0808cb;
        public static final int mibi_recharge_value_money_special_unit = 0x7f0808cc;
        public static final int mibi_recharge_value_money_with_tip = 0x7f0808cd;
        public static final int mibi_recharge_value_money_with_tip_special_unit = 0x7f0808ce;
        public static final int mibi_scan_prompt_number = 0x7f0808cf;
        public static final int mibi_scan_prompt_password = 0x7f0808d0;
        public static final int mibi_scan_prompt_voucher = 0x7f0808d1;
        public static final int mibi_search = 0x7f0808d2;
        public static final int mibi_security_setting = 0x7f0808d3;
        public static final int mibi_shurtcut_create_success = 0x7f0808d4;
        public static final int mibi_sms_code_empty = 0x7f0808d5;
        public static final int mibi_sms_code_error = 0x7f0808d6;
        public static final int mibi_sms_code_hint = 0x7f0808d7;
        public static final int mibi_string_with_bracket = 0x7f0808d8;
        public static final int mibi_summary_bind_phone = 0x7f0808d9;
        public static final int mibi_summary_custom_service_phone = 0x7f0808da;
        public static final int mibi_summary_lockpattern = 0x7f0808db;
        public static final int mibi_summary_sms_code = 0x7f0808dc;
        public static final int mibi_tianyi_create_order = 0x7f0808dd;
        public static final int mibi_title_bill_record = 0x7f0808de;
        public static final int mibi_title_bind_phone = 0x7f0808df;
        public static final int mibi_title_change_lockpattern = 0x7f0808e0;
        public static final int mibi_title_custom_service_phone = 0x7f0808e1;
        public static final int mibi_title_discounts = 0x7f0808e2;
        public static final int mibi_title_gesture = 0x7f0808e3;
        public static final int mibi_title_lockpattern = 0x7f0808e4;
        public static final int mibi_title_mili_center = 0x7f0808e5;
        public static final int mibi_title_nopassword = 0x7f0808e6;
        public static final int mibi_title_nopassword_dialog = 0x7f0808e7;
        public static final int mibi_title_password = 0x7f0808e8;
        public static final int mibi_title_password_threshold = 0x7f0808e9;
        public static final int mibi_title_sms_code = 0x7f0808ea;
        public static final int mibi_title_visible_pattern = 0x7f0808eb;
        public static final int mibi_unit = 0x7f0808ec;
        public static final int mibi_unit_value = 0x7f0808ed;
        public static final int mibi_voucher_card_text = 0x7f0808ee;
        public static final int mibi_voucher_error_password = 0x7f0808ef;
        public static final int mibi_voucher_input_password_prompt = 0x7f0808f0;
        public static final int mibi_web_login = 0x7f0808f1;
        public static final int mibi_web_login_app_description = 0x7f0808f2;
        public static final int mibi_web_login_description = 0x7f0808f3;
        public static final int mibi_web_login_waiting = 0x7f0808f4;
        /**
         * The low-range v6_ entries continue straight on from the mibi_ run, starting here at
         * 0x7f0808f5.
         */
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
         * The v6_chinese_day_ IDs follow the string order of the names, not the day number: _1 is
         * 0x7f080c10, _10 is 0x7f080c11, _19 is 0x7f080c1a, and only then _2 at 0x7f080c1b. Day N
         * therefore cannot be computed as 0x7f080c10 + N - 1; that would give 0x7f080c11 (day 10) for
         * day 2. Pick the field by name. The 30 entries run without a gap from 0x7f080c10 to
         * 0x7f080c2d.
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
        /**
         * v6_chinese_day_elementary is 0x7f080905, in the low range. It is not part of the 0x7f080c10
         * to 0x7f080c2d run of the numbered days listed above it.
         */
        public static final int v6_chinese_day_elementary = 0x7f080905;
        /**
         * The digit names are in English alphabetical order, so zero is last at 0x7f080912 and eight
         * is first at 0x7f080906. A digit's value gives no offset into this run.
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
         * v6_chinese_month is 0x7f080c2e, in the high range with the v6_chinese_day_ series. The
         * v6_chinese_month_ entries right after it start at 0x7f080914, so the two are not adjacent
         * despite the shared prefix.
         */
        public static final int v6_chinese_month = 0x7f080c2e;
        /**
         * The twelve v6_chinese_month_ names are in English alphabetical order, 0x7f080914 (april) to
         * 0x7f08091f (september). Month number minus one is not an offset from 0x7f080914.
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
         * The twelve animal names are in English alphabetical order, chicken at 0x7f080920 to tiger at
         * 0x7f08092b. No cycle position can be derived from these IDs.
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
         * Most country entries end in one two-letter code. Four names join several codes: gp_bl_mf,
         * re_yt, ru_kz and us_ca. No field exists for any of those codes alone, such as
         * v6_country_name_us, so a field name built from a single code in those groups matches
         * nothing. The 230 entries run without a gap from 0x7f08092e to 0x7f080a13.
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
        public static final int v6_country_name_re_yt = 0x7f0809da;
        public static final int v6_country_name_ro = 0x7f0809db;
        public static final int v6_country_name_rs = 0x7f0809dc;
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
         * The twelve v6_earthly_branches_ entries are ordered by their romanized names, from chen at
         * 0x7f080a1c to zi at 0x7f080a27. The ID says nothing about a branch's place in its cycle.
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
         * The four v6_error_ entries are 0x7f080c2f to 0x7f080c32, in the high range. The fields on
         * either side, v6_eras_bc at 0x7f080a2b and v6_evening at 0x7f080a2c, are consecutive in the
         * low range.
         */
        public static final int v6_error_forbidden = 0x7f080c2f;
        public static final int v6_error_not_acceptable = 0x7f080c30;
        public static final int v6_error_title = 0x7f080c31;
        public static final int v6_error_unauthorized = 0x7f080c32;
        public static final int v6_evening = 0x7f080a2c;
        /**
         * v6_fmt_chinese_date is 0x7f080c33, apart from every other v6_fmt_ entry. Those run without a
         * gap from 0x7f080a2d (v6_fmt_date) to 0x7f080a5f (v6_fmt_weekday_timezone).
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
         * Weekdays use the same three-step layout as the months. Friday is 0x7f080a60, 0x7f080a61 and
         * 0x7f080a62. Weekdays are ordered by English name, so the day-of-week number cannot index
         * into them.
         */
        public static final int v6_friday = 0x7f080a60;
        public static final int v6_friday_short = 0x7f080a61;
        public static final int v6_friday_shortest = 0x7f080a62;
        /**
         * The ten v6_heavenly_stems_ entries are likewise in name order, from bing at 0x7f080a63 to yi
         * at 0x7f080a6c.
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
         * Each month has three IDs in a row: full, _short, _shortest. April is 0x7f080a76, 0x7f080a77
         * and 0x7f080a78. Months are in name order (april, august, december, and so on), so calendar
         * month 1 is not the first triple. January's full name is 0x7f080a82, and september's
         * _shortest closes the run at 0x7f080a99.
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
         * These two mixed-case permission strings are 0x7f080c34 and 0x7f080c35, in the high range.
         * v6_perm_payment_dspt and v6_perm_payment_lab, just above, are 0x7f080aa3 and 0x7f080aa4 in
         * the low range.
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
         * The v6_size_ entries are in name order, not size order: byte 0x7f080c36, giga c37, kilo c38,
         * mega c39, peta c3a, suffix c3b, tera c3c. An ID cannot be found by adding a unit's rank to a
         * base, because suffix sits between peta and tera and kilo comes after giga.
         */
        public static final int v6_size_byte = 0x7f080c36;
        public static final int v6_size_giga_byte = 0x7f080c37;
        public static final int v6_size_kilo_byte = 0x7f080c38;
        public static final int v6_size_mega_byte = 0x7f080c39;
        public static final int v6_size_peta_byte = 0x7f080c3a;
        public static final int v6_size_suffix = 0x7f080c3b;
        public static final int v6_size_tera_byte = 0x7f080c3c;
        /**
         * The 24 solar terms are in English alphabetical order, 0x7f080ab8 to 0x7f080acf, not in
         * calendar order. Look each one up by field name.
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
         * The 40 v6_the_ holiday and festival entries run by name from 0x7f080ad4 to 0x7f080afb. Their
         * order carries no date meaning.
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
         * 0x7f080b0f is the top of the low range. No field here takes a value between it and the hfb_
         * run at 0x7f080bc8, or between 0x7f080bdd and the high range at 0x7f080c10.
         */
        public static final int v6_yesterday = 0x7f080b0f;
        public static final int mibi_recharge_denomination_hint = 0x7f081900;
        public static final int mibi_btn_continue_recharge = 0x7f081901;
    }
    public static final class id {
        public static final int account_1_title = 0x7f101700;
        public static final int account_1_value = 0x7f101701;
        public static final int account_2_value = 0x7f101702;
        public static final int activity_and_denomination = 0x7f101703;
        public static final int activity_value = 0x7f101704;
        public static final int append_progress = 0x7f101705;
        public static final int available = 0x7f101706;
        public static final int balance_value = 0x7f101707;
        public static final int bill_fee = 0x7f101708;
        public static final int bubble_image = 0x7f101709;
        public static final int business = 0x7f10170a;
        public static final int business_gap = 0x7f10170b;
        public static final int button_call = 0x7f10170c;
        public static final int button_count = 0x7f10170d;
        public static final int button_package = 0x7f10170e;
        public static final int button_retry = 2131755507;
        public static final int discounts = 0x7f10170f;
        public static final int discounts_gap = 0x7f101710;
        public static final int empty = 0x7f101711;
        public static final int error = 2131755506;
        public static final int error_icon = 0x7f101712;
        public static final int error_layout = 0x7f101713;
        public static final int expired_time = 0x7f101714;
        public static final int expired_time_value = 0x7f101715;
        public static final int fractional_part = 0x7f101716;
        public static final int gift_grid = 0x7f101717;
        public static final int giftcard = 0x7f101718;
        public static final int giftcard_define = 0x7f101719;
        public static final int giftcard_with_num = 0x7f10171a;
        public static final int guide = 0x7f10171b;
        public static final int guide_gap = 0x7f10171c;
        public static final int guide_title = 0x7f10171d;
        public static final int head_normal = 0x7f10171e;
        public static final int header = 0x7f10171f;
        public static final int header_progress_layout = 0x7f101720;
        public static final int home_container = 0x7f101721;
        public static final int home_frozen = 0x7f101722;
        public static final int home_normal = 0x7f101723;
        public static final int image = 2131755539;
        public static final int indicatorBar = 0x7f101724;
        public static final int integer_part = 0x7f101725;
        public static final int market_giftcard_name = 0x7f101726;
        public static final int menu_delete_item = 0x7f101727;
        public static final int mibi_title = 0x7f101728;
        public static final int mibi_value = 0x7f101729;
        public static final int name_title = 0x7f10172a;
        public static final int name_value = 0x7f10172b;
        public static final int orderNo = 0x7f10172c;
        public static final int progress = 0x7f101500;
        public static final int progress_layout = 0x7f10172d;
        public static final int progress_text = 0x7f10172e;
        public static final int record_time = 0x7f10172f;
        public static final int summary = 0x7f101730;
        public static final int time_title = 0x7f101731;
        public static final int time_value = 0x7f101732;
        public static final int title = 2131755489;
        public static final int total_amount_value = 0x7f101733;
        public static final int unit = 0x7f101734;
        public static final int viewpager = 0x7f101735;
        public static final int banner = 0x7f101900;
        public static final int button_back = 0x7f101901;
        public static final int button_confirm = 0x7f101902;
        public static final int button_continue = 0x7f101903;
        public static final int button_next = 0x7f101904;
        public static final int button_progress = 0x7f101905;
        public static final int button_recharge = 0x7f101906;
        public static final int button_reget = 0x7f101907;
        public static final int camera_btn = 0x7f101908;
        public static final int carrier_icon = 0x7f101909;
        public static final int carrier_title = 0x7f10190a;
        public static final int carriers = 0x7f10190b;
        public static final int contentHint = 0x7f10190c;
        public static final int denom = 0x7f10190d;
        public static final int denomination = 0x7f10190e;
        public static final int denomination_hint = 0x7f10190f;
        public static final int edit_phone_num = 0x7f101910;
        public static final int error_info = 0x7f101911;
        public static final int goods_info = 0x7f101912;
        public static final int gridview = 0x7f101913;
        public static final int icon = 2131755609;
        public static final int item_edit = 0x7f101914;
        public static final int item_unit = 0x7f101915;
        public static final int item_value = 0x7f101916;
        public static final int label = 0x7f101917;
        public static final int money_value = 0x7f101918;
        public static final int msg_picker_hint_1_2 = 0x7f101919;
        public static final int msg_picker_hint_2_2 = 0x7f10191a;
        public static final int number_camera_btn = 0x7f10191b;
        public static final int number_edit = 0x7f10191c;
        public static final int password_camera_btn = 0x7f10191d;
        public static final int password_edit = 0x7f10191e;
        public static final int prepaid_card_order_info = 0x7f10191f;
        public static final int prepaid_hint = 0x7f101920;
        public static final int progress_error = 0x7f101921;
        public static final int progress_hint = 0x7f101922;
        public static final int progress_summary = 0x7f101923;
        public static final int progress_warning = 0x7f101924;
        public static final int promotions = 0x7f101925;
        public static final int sms_code_edit = 0x7f101926;
        public static final int sms_code_summary = 0x7f101927;
        public static final int sub_label = 0x7f101928;
        public static final int voucher_edit = 0x7f101929;
        public static final int webview = 2131755598;
        public static final int auto_button_close = 0x7f101c00;
        public static final int button_pay = 0x7f101c01;
        public static final int checkbox_mibi_balance = 0x7f101c02;
        public static final int checkbox_mibi_giftcard = 0x7f101c03;
        public static final int checkbox_mibi_giftcard_label = 0x7f101c04;
        public static final int checkbox_partner_giftcard = 0x7f101c05;
        public static final int corner_button_close = 0x7f101c06;
        public static final int direct_pay = 0x7f101c07;
        public static final int direct_pay_type = 0x7f101c08;
        public static final int direct_pay_type_name = 0x7f101c09;
        public static final int discount = 0x7f101c0a;
        public static final int mibi_balance_pay = 0x7f101c0b;
        public static final int mibi_giftcard = 0x7f101c0c;
        public static final int mibi_pay_stub = 0x7f101c0d;
        public static final int mibi_payment_success_banner_view = 0x7f101c0e;
        public static final int other_pay_stub = 0x7f101c0f;
        public static final int partner_giftcard = 0x7f101c10;
        public static final int text_mibi_balance_value = 0x7f101c11;
        public static final int text_mibi_giftcard_value = 0x7f101c12;
        public static final int text_order_name = 0x7f101c13;
        public static final int text_order_price_value = 0x7f101c14;
        public static final int text_partner_giftcard_name = 0x7f101c15;
        public static final int text_partner_giftcard_value = 0x7f101c16;
        public static final int text_result_success = 0x7f101c17;
    }

    public static final class integer {
        public static final int mibi_num_home_grid_columns = 0x7f0b1700;
        public static final int mibi_num_grid_columns = 0x7f0b1900;
    }

    public static final class layout {
        public static final int mibi_bill_detail = 0x7f031700;
        public static final int mibi_bill_list = 0x7f031701;
        public static final int mibi_bill_list_item = 0x7f031702;
        public static final int mibi_giftcard = 0x7f031703;
        public static final int mibi_giftcard_detail = 0x7f031704;
        public static final int mibi_giftcard_item = 0x7f031705;
        public static final int mibi_guide_grid_item = 0x7f031706;
        public static final int mibi_home_grid_banner_image = 0x7f031707;
        public static final int mibi_home_grid_banner_item = 0x7f031708;
        public static final int mibi_home_grid_common_item_one_one = 0x7f031709;
        public static final int mibi_home_grid_common_item_two_one = 0x7f03170a;
        public static final int mibi_menu_list_item = 0x7f03170b;
        public static final int mibi_mili_center = 0x7f03170c;
        public static final int mibi_prompt = 0x7f03170d;
        public static final int mibi_carrier_grid_item = 0x7f031900;
        public static final int mibi_get_phone_num = 0x7f031901;
        public static final int mibi_grid_item_edit = 0x7f031902;
        public static final int mibi_grid_item_empty = 0x7f031903;
        public static final int mibi_grid_item_normal = 0x7f031904;
        public static final int mibi_msg_order_info = 0x7f031905;
        public static final int mibi_msg_pay = 0x7f031906;
        public static final int mibi_paytool = 0x7f031907;
        public static final int mibi_paytool_web = 0x7f031908;
        public static final int mibi_prepaid_card_number = 0x7f031909;
        public static final int mibi_prepaid_card_type = 0x7f03190a;
        public static final int mibi_recharge_grid = 0x7f03190b;
        public static final int mibi_recharge_grid_item = 0x7f03190c;
        public static final int mibi_recharge_progress = 0x7f03190d;
        public static final int mibi_recharge_result = 0x7f03190e;
        public static final int mibi_sms_code = 0x7f03190f;
        public static final int mibi_voucher = 0x7f031910;
        public static final int mibi_payment = 0x7f031c00;
        public static final int mibi_payment_check_password = 0x7f031c01;
        public static final int mibi_payment_mibi_pay = 0x7f031c02;
        public static final int mibi_payment_other_pay = 0x7f031c03;
        public static final int mibi_payment_success = 0x7f031c04;
    }

    public static final class menu {
        public static final int mibi_bill_record_menu = 0x7f0e1700;
    }

    public static final class attr {
        public static final int mibi_gravityStyle = 0x7f011700;
    }

    public static final class styleable {
        public static final int[] Mibi_AdaptiveBalanceRelativeLayout = new int[] {
            0x7f011700
        };
        public static final int Mibi_AdaptiveBalanceRelativeLayout_mibi_gravityStyle = 0;
    }
}
