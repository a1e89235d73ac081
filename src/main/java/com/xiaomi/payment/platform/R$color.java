package com.xiaomi.payment.platform;

/**
 * Each constant is an int resource identifier for a color. Code passes these values to resource
 * lookups instead of raw numbers. Every value here shares the high bits 0x7f0c, and only the low
 * 16 bits differ between entries. A value must match the entry with the same name in the packaged
 * resource table. Changing one by hand points lookups at a different color, or at none.
 */
public final class R$color {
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
