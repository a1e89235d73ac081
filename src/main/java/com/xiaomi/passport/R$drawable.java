package com.xiaomi.passport;

/**
 * Each constant is a drawable resource id, inlined into callers at compile time. Resolve it
 * through Resources to obtain the image.
 */
public final class R$drawable {
    /**
     * ic_launcher, 2130837988, has no passport_ prefix and lies well below the passport run that
     * follows.
     */
    public static final int ic_launcher = 2130837988;
    /**
     * From here to passport_window_bg_light, the values rise by exactly one per line in name
     * order. They go from 2130838086 here to 2130838183 at the last entry, 98 ids in all. Classes
     * compiled earlier keep the inlined numbers, so any change to this run must be rebuilt
     * together with them.
     */
    public static final int passport_action_bar_back_light = 2130838086;
    public static final int passport_action_bar_back_normal_light = 2130838087;
    public static final int passport_action_bar_back_pressed_light = 2130838088;
    public static final int passport_action_bar_bg_light = 2130838089;
    public static final int passport_action_mode_bg_dialog_light = 2130838090;
    public static final int passport_action_mode_split_bg_dialog_light = 2130838091;
    public static final int passport_alphabet_indexer_bg = 2130838092;
    public static final int passport_alphabet_indexer_overlay = 2130838093;
    public static final int passport_alphabet_indexer_text_highlight_bg = 2130838094;
    public static final int passport_arrow_right = 2130838095;
    public static final int passport_arrow_right_disable = 2130838096;
    public static final int passport_arrow_right_normal = 2130838097;
    public static final int passport_arrow_right_pressed = 2130838098;
    public static final int passport_btn_bg_dialog_first_light = 2130838099;
    public static final int passport_btn_bg_dialog_first_normal_light = 2130838100;
    public static final int passport_btn_bg_dialog_first_pressed_light = 2130838101;
    public static final int passport_btn_bg_dialog_last_light = 2130838102;
    public static final int passport_btn_bg_dialog_last_normal_light = 2130838103;
    public static final int passport_btn_bg_dialog_last_pressed_light = 2130838104;
    public static final int passport_btn_bg_dialog_light = 2130838105;
    public static final int passport_btn_bg_dialog_middle_normal_light = 2130838106;
    public static final int passport_btn_bg_dialog_middle_pressed_light = 2130838107;
    public static final int passport_btn_bg_dialog_single_normal_light = 2130838108;
    public static final int passport_btn_bg_dialog_single_pressed_light = 2130838109;
    /**
     * Names that differ only by a middle part are all distinct ids, and picking the wrong one
     * still compiles. For example, passport_btn_bg_light is 2130838116,
     * passport_btn_bg_first_light is 2130838110, and its normal and pressed forms are 2130838111
     * and 2130838112.
     */
    public static final int passport_btn_bg_first_light = 2130838110;
    public static final int passport_btn_bg_first_normal_light = 2130838111;
    public static final int passport_btn_bg_first_pressed_light = 2130838112;
    public static final int passport_btn_bg_last_light = 2130838113;
    public static final int passport_btn_bg_last_normal_light = 2130838114;
    public static final int passport_btn_bg_last_pressed_light = 2130838115;
    public static final int passport_btn_bg_light = 2130838116;
    public static final int passport_btn_bg_middle_normal_light = 2130838117;
    public static final int passport_btn_bg_middle_pressed_light = 2130838118;
    public static final int passport_btn_bg_single_normal_light = 2130838119;
    public static final int passport_btn_bg_single_pressed_light = 2130838120;
    public static final int passport_btn_bg_warn_light = 2130838121;
    public static final int passport_btn_bg_warn_single_disable_light = 2130838122;
    public static final int passport_btn_bg_warn_single_normal_light = 2130838123;
    public static final int passport_btn_bg_warn_single_pressed_light = 2130838124;
    public static final int passport_btn_checkbox_light = 2130838125;
    public static final int passport_btn_checkbox_off_disabled_light = 2130838126;
    public static final int passport_btn_checkbox_off_normal_light = 2130838127;
    public static final int passport_btn_checkbox_on_disabled_light = 2130838128;
    public static final int passport_btn_checkbox_on_normal_light = 2130838129;
    public static final int passport_btn_transparent_bkg = 2130838130;
    public static final int passport_default_avatar = 2130838131;
    public static final int passport_dialog_bg_light = 2130838132;
    public static final int passport_dialog_button_bar_bg = 2130838133;
    public static final int passport_edit_text_bg_light = 2130838134;
    public static final int passport_edit_text_bg_single_light = 2130838135;
    public static final int passport_group_first_item_normal_bg = 2130838136;
    public static final int passport_group_first_item_warn_bg = 2130838137;
    public static final int passport_group_first_left_item_normal_bg = 2130838138;
    public static final int passport_group_first_right_item_normal_bg = 2130838139;
    public static final int passport_group_last_item_normal_bg = 2130838140;
    public static final int passport_group_last_item_warn_bg = 2130838141;
    public static final int passport_group_middle_item_normal_bg = 2130838142;
    public static final int passport_group_middle_item_warn_bg = 2130838143;
    public static final int passport_group_single_item_normal_bg = 2130838144;
    public static final int passport_group_single_item_warn_bg = 2130838145;
    public static final int passport_ic_contact_photo_bg = 2130838146;
    public static final int passport_ic_contact_photo_fg = 2130838147;
    public static final int passport_ic_contact_photo_mask = 2130838148;
    public static final int passport_list_item_bg_light = 2130838149;
    public static final int passport_list_item_last_bg_normal = 2130838150;
    public static final int passport_list_item_last_bg_normal_light = 2130838151;
    public static final int passport_list_item_last_bg_pressed_light = 2130838152;
    public static final int passport_list_item_single_bg_normal_light = 2130838153;
    public static final int passport_list_item_single_bg_pressed_light = 2130838154;
    public static final int passport_list_item_single_bg_selected_light = 2130838155;
    public static final int passport_mi_icon = 2130838156;
    public static final int passport_miui_provision_back = 2130838157;
    public static final int passport_miui_provision_back_n = 2130838158;
    public static final int passport_miui_provision_back_p = 2130838159;
    public static final int passport_miui_provision_circular_btn_bg = 2130838160;
    public static final int passport_miui_provision_country_code = 2130838161;
    public static final int passport_miui_provision_sim_dual = 2130838162;
    public static final int passport_miui_provision_sim_single = 2130838163;
    public static final int passport_password_not_show = 2130838164;
    public static final int passport_password_show = 2130838165;
    public static final int passport_phone_get_code_bg = 2130838166;
    public static final int passport_phone_get_code_bg_n = 2130838167;
    public static final int passport_phone_get_code_bg_p = 2130838168;
    public static final int passport_progressbar_indeterminate_bg_light = 2130838169;
    public static final int passport_progressbar_indeterminate_circle_light = 2130838170;
    public static final int passport_progressbar_indeterminate_light = 2130838171;
    public static final int passport_provision_bg = 2130838172;
    public static final int passport_provision_btn_n = 2130838173;
    public static final int passport_provision_btn_p = 2130838174;
    public static final int passport_provision_btn_transparent_bkg = 2130838175;
    public static final int passport_reg_account_info_bg = 2130838176;
    public static final int passport_sim_dual = 2130838177;
    public static final int passport_sim_single = 2130838178;
    public static final int passport_text_cursor_light = 2130838179;
    public static final int passport_vcode_gray_bg = 2130838180;
    public static final int passport_vcode_input_bg = 2130838181;
    public static final int passport_warning = 2130838182;
    public static final int passport_window_bg_light = 2130838183;
}
