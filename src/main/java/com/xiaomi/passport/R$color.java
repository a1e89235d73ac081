package com.xiaomi.passport;

/**
 * Each constant is a resource id, not a color value. Resolve it through the platform's Resources
 * before drawing with it. These are compile-time constants, so their values are copied into every
 * class compiled against them. A change here reaches those classes only once they are recompiled.
 */
public final class R$color {
    public static final int passport_action_bar_title_text_color_disabled_light = 2131493129;
    public static final int passport_action_bar_title_text_color_light = 2131493130;
    /**
     * This value starts a second run, 2131493451 to 2131493464, separate from the 2131493129 to
     * 2131493189 run around it. Neighbouring names do not imply neighbouring values.
     */
    public static final int passport_action_bar_title_text_light = 2131493451;
    public static final int passport_activated_text_dark = 2131493131;
    public static final int passport_alphabet_indexer_activated_text_color = 2131493132;
    public static final int passport_alphabet_indexer_highlight_text_color = 2131493133;
    public static final int passport_alphabet_indexer_overlay_text_color = 2131493134;
    public static final int passport_alphabet_indexer_text_color = 2131493135;
    public static final int passport_background_light = 2131493136;
    public static final int passport_bright_foreground_dark = 2131493137;
    public static final int passport_bright_foreground_dark_disabled = 2131493138;
    /**
     * 2131492869 sits outside both other runs in this class, so neither run's bounds cover every
     * color id here.
     */
    public static final int passport_bright_foreground_light = 2131492869;
    public static final int passport_bright_foreground_light_disabled = 2131493139;
    public static final int passport_bright_foreground_light_inverse = 2131493140;
    public static final int passport_button_text_color_light = 2131493141;
    public static final int passport_button_text_color_light_guide = 2131493142;
    public static final int passport_button_text_color_light_positive = 2131493143;
    public static final int passport_button_text_color_light_warning = 2131493144;
    public static final int passport_button_text_light = 2131493452;
    public static final int passport_check_box_text_color = 2131493145;
    public static final int passport_checkable_btn_text_color_stable_light = 2131493453;
    public static final int passport_checked_text_light = 2131493146;
    public static final int passport_dialog_list_text_color_disabled_light = 2131493147;
    public static final int passport_dialog_list_text_color_normal_light = 2131493148;
    public static final int passport_dialog_list_text_color_pressed_light = 2131493149;
    public static final int passport_dialog_list_text_light_single_choice = 2131493454;
    public static final int passport_dialog_message_text_color_light = 2131493150;
    public static final int passport_dialog_title_text_color = 2131493151;
    public static final int passport_disabled_text_light = 2131493152;
    public static final int passport_divider_color = 2131493153;
    public static final int passport_highlighted_text_light = 2131493154;
    public static final int passport_hint_edit_text_color_light = 2131493155;
    public static final int passport_hint_text_color_black = 2131493156;
    public static final int passport_hyperlink_text_color = 2131493455;
    public static final int passport_list_secondary_text_color_disable_light = 2131493157;
    public static final int passport_list_secondary_text_color_normal_light = 2131493158;
    public static final int passport_list_secondary_text_color_pressed_light = 2131493159;
    public static final int passport_list_secondary_text_light = 2131493456;
    public static final int passport_list_text_color_disable_light = 2131493160;
    public static final int passport_list_text_color_normal_light = 2131493161;
    public static final int passport_list_text_color_pressed_light = 2131493162;
    public static final int passport_list_text_light = 2131493457;
    public static final int passport_login_reg_guide_text_color = 2131493163;
    public static final int passport_miui_provision_circular_btn_text = 2131493458;
    public static final int passport_miui_provision_continue_btn_text = 2131493459;
    public static final int passport_miui_provision_edit_text_hint_color = 2131493164;
    public static final int passport_miui_provision_secondary_clickable_text_color = 2131493165;
    public static final int passport_normal_text_dark = 2131493460;
    public static final int passport_normal_text_light = 2131493461;
    public static final int passport_preference_primary_text_color_disable_light = 2131493166;
    public static final int passport_preference_primary_text_color_light = 2131493167;
    public static final int passport_preference_primary_text_color_pressed_light = 2131493168;
    public static final int passport_preference_primary_text_light = 2131493462;
    public static final int passport_preference_secondary_text_color_disable_light = 2131493169;
    public static final int passport_preference_secondary_text_color_light = 2131493170;
    public static final int passport_preference_secondary_text_color_pressed_light = 2131493171;
    public static final int passport_preference_secondary_text_light = 2131493463;
    public static final int passport_pressed_text_dark = 2131493172;
    public static final int passport_primary_text_color = 2131493173;
    public static final int passport_primary_text_dark = 2131493464;
    public static final int passport_progress_percent_color = 2131493174;
    public static final int passport_secondary_notice_text_color = 2131493175;
    public static final int passport_secondary_text_color = 2131493176;
    public static final int passport_selected_text_dark = 2131493177;
    /**
     * The 40per and 55per suffixes are part of the names only. Whatever they describe comes from
     * the resolved resource, not from these constants.
     */
    public static final int passport_text_color_alpha_black_40per = 2131493178;
    public static final int passport_text_color_alpha_black_55per = 2131493179;
    public static final int passport_text_color_alpha_white_40per = 2131493180;
    public static final int passport_text_color_alpha_white_90per = 2131493181;
    public static final int passport_text_color_black = 2131493182;
    public static final int passport_text_color_gray = 2131493183;
    public static final int passport_text_color_normal_alpha_black = 2131493184;
    public static final int passport_text_color_notice = 2131493185;
    public static final int passport_text_color_warn = 2131493186;
    public static final int passport_text_color_warn_title = 2131493187;
    public static final int passport_title_bar_color_white = 2131493188;
    public static final int passport_white = 2131493189;
}
