package braneto.v6;

/**
 * Each field is a resource ID to pass to the Android Resources color lookups, not an ARGB colour
 * value. The fields are static final int literals, so they are compile-time constants. The
 * compiler copies them into every class that reads them, which means a class compiled against an
 * old value keeps that old number until it is recompiled. Because they are constants, they can
 * also serve as switch case labels. Every value here has the upper half 0x7f0c, and every value in
 * R$dimen has 0x7f0a, so an ID from one class never equals an ID from the other. Within this class
 * each name must keep a distinct value, or two names would resolve to the same resource.
 */
public final class R$color {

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
