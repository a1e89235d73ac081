package com.xiaomi.passport;

/**
 * Each constant is a resource id for a dimension, not a size in pixels. Resolve it through
 * Resources to get a measurement for the current display. The values are compile-time constants
 * inlined into callers, so classes compiled against older values keep those numbers until rebuilt.
 */
public final class R$dimen {
    /**
     * This value opens the 2131361979 to 2131361985 run. That run also holds the alphabet indexer
     * sizes and the two preferred list item heights, which are listed far apart.
     */
    public static final int passport_action_bar_default_height = 2131361979;
    public static final int passport_activator_phone_icon_size = 2131362229;
    public static final int passport_activator_phone_info_height = 2131362230;
    /**
     * Values here fall in three runs: 2131361795 to 2131361826, 2131361979 to 2131361985, and
     * 2131362229 to 2131362317. A name's place in the list does not tell which run it is in. This
     * entry is 2131361795, while the line above it is 2131362230.
     */
    public static final int passport_activator_phone_info_padding_left = 2131361795;
    public static final int passport_activator_phone_info_padding_right = 2131362231;
    public static final int passport_activator_phone_num_margin_left = 2131361796;
    public static final int passport_alphabet_indexer_overlay_offset = 2131361980;
    public static final int passport_alphabet_indexer_overlay_padding_top = 2131361981;
    public static final int passport_alphabet_indexer_overlay_text_size = 2131361982;
    public static final int passport_alphabet_indexer_text_size = 2131361983;
    public static final int passport_area_code_list_height = 2131362232;
    public static final int passport_area_code_section_header_height = 2131362233;
    public static final int passport_arrow_right_padding_h = 2131362234;
    public static final int passport_button_text_size = 2131361797;
    public static final int passport_buttons_margin_h = 2131362235;
    public static final int passport_buttons_margin_v = 2131362236;
    public static final int passport_captcha_code_margin_h = 2131362237;
    public static final int passport_captcha_view_margin_top = 2131362238;
    public static final int passport_content_bottom_margin = 2131361798;
    public static final int passport_content_horizontal_margin = 2131361799;
    public static final int passport_content_vertical_margin = 2131362239;
    public static final int passport_dialog_custom_horizontal_padding = 2131362240;
    public static final int passport_dialog_custom_vertical_padding = 2131362241;
    public static final int passport_dialog_margin_h = 2131362242;
    public static final int passport_dialog_message_horizontal_padding = 2131361800;
    public static final int passport_dialog_message_vertical_padding = 2131362243;
    public static final int passport_dialog_min_width_major = 2131362244;
    public static final int passport_dialog_min_width_minor = 2131362245;
    public static final int passport_dialog_title_horizontal_padding = 2131362246;
    public static final int passport_dialog_title_vertical_padding = 2131361801;
    public static final int passport_divider = 2131362247;
    public static final int passport_editor_height = 2131362248;
    public static final int passport_get_activator_phone_loading_margin_top = 2131362249;
    public static final int passport_get_activator_phone_notice_margin_top = 2131362250;
    public static final int passport_get_activator_phone_notice_text_size = 2131362251;
    public static final int passport_head_icon_size = 2131361802;
    public static final int passport_large_text_size = 2131361803;
    public static final int passport_lines_margin_v = 2131362252;
    public static final int passport_list_item_margin_right = 2131362253;
    public static final int passport_list_item_padding_left = 2131362254;
    public static final int passport_list_preferred_item_height = 2131361984;
    public static final int passport_list_preferred_item_height_small = 2131361985;
    public static final int passport_login_find_device_status_text_margin_h = 2131362255;
    public static final int passport_login_forgot_pwd_margin_bottom = 2131362256;
    public static final int passport_login_forgot_pwd_margin_top = 2131362257;
    public static final int passport_login_prompt_margin_bottom = 2131362258;
    public static final int passport_login_reg_guide_text_size = 2131362259;
    public static final int passport_login_reg_info_margin_top = 2131362260;
    public static final int passport_login_reg_padding_bottom = 2131361804;
    public static final int passport_login_reg_padding_h = 2131361805;
    public static final int passport_login_reg_padding_top = 2131361806;
    public static final int passport_login_status_text_margin_h = 2131362261;
    /**
     * The miui_provision names are separate ids from their plain counterparts. For example,
     * passport_head_icon_size is 2131361802 and passport_miui_provision_head_icon_size is
     * 2131362274, so resolving one never yields the other.
     */
    public static final int passport_miui_code_notice_text_size = 2131362262;
    public static final int passport_miui_provision_account_info_text_margin_v = 2131361807;
    public static final int passport_miui_provision_action_bar_title_margin_left = 2131361808;
    public static final int passport_miui_provision_action_bar_title_margin_top = 2131361809;
    public static final int passport_miui_provision_action_bar_title_text_size = 2131362263;
    public static final int passport_miui_provision_activator_phone_icon_size = 2131362264;
    public static final int passport_miui_provision_activator_phone_info_height = 2131362265;
    public static final int passport_miui_provision_activator_phone_num_margin_left = 2131362266;
    public static final int passport_miui_provision_bottom_margin = 2131361810;
    public static final int passport_miui_provision_button_width = 2131362267;
    public static final int passport_miui_provision_buttons_margin_v = 2131362268;
    public static final int passport_miui_provision_captcha_img_h = 2131361811;
    public static final int passport_miui_provision_captcha_img_w = 2131361812;
    public static final int passport_miui_provision_check_box_margin_left = 2131362269;
    public static final int passport_miui_provision_circular_btn_size = 2131362270;
    public static final int passport_miui_provision_edit_and_text_margin_v = 2131362271;
    public static final int passport_miui_provision_edit_text_height = 2131361813;
    public static final int passport_miui_provision_edit_text_padding_left = 2131362272;
    public static final int passport_miui_provision_edit_text_padding_right = 2131362273;
    public static final int passport_miui_provision_find_device_status_text_margin_bottom = 2131361814;
    public static final int passport_miui_provision_head_icon_size = 2131362274;
    public static final int passport_miui_provision_license_button_margin = 2131361815;
    public static final int passport_miui_provision_login_input_area_margin_bottom = 2131362275;
    public static final int passport_miui_provision_login_license_margin_bottom = 2131362276;
    public static final int passport_miui_provision_login_license_margin_top = 2131362277;
    public static final int passport_miui_provision_login_reg_bottom_panel_margin_h = 2131361816;
    public static final int passport_miui_provision_login_reg_button_margin_top = 2131362278;
    public static final int passport_miui_provision_login_reg_margin_h = 2131361817;
    public static final int passport_miui_provision_login_reg_text_view_margin_h = 2131361818;
    public static final int passport_miui_provision_password_img_h = 2131361819;
    public static final int passport_miui_provision_password_img_w = 2131361820;
    public static final int passport_miui_provision_reg_edit_and_button_marin_v = 2131361821;
    public static final int passport_miui_provision_reg_text_and_button_margin_v = 2131361822;
    public static final int passport_miui_provision_title_edit_text_margin_v = 2131362279;
    public static final int passport_miui_provision_title_text_view_margin_v = 2131362280;
    public static final int passport_miui_provision_vcode_padding_h = 2131362281;
    /**
     * Text sizes are spread across runs. passport_normal_text_size is 2131361823,
     * passport_title_text_size is 2131361826 and passport_text_size_34px is 2131362307, so
     * grouping by name does not group by value.
     */
    public static final int passport_normal_text_size = 2131361823;
    public static final int passport_notice_text_padding_h = 2131362282;
    public static final int passport_other_login_reg_entry_margin_top = 2131362283;
    public static final int passport_password_alert_icon_padding_right = 2131362284;
    public static final int passport_password_img_h = 2131362285;
    public static final int passport_password_img_w = 2131362286;
    public static final int passport_phone_login_license_button_margin_v = 2131362287;
    public static final int passport_phone_login_license_margin_top = 2131362288;
    public static final int passport_phone_login_license_text_margin_v = 2131362289;
    public static final int passport_phone_login_user_info_height = 2131362290;
    public static final int passport_phone_reg_margin_top = 2131362291;
    public static final int passport_phone_verify_code_notice_width = 2131362292;
    public static final int passport_picker_section_header_text_padding_vertical = 2131362293;
    public static final int passport_progress_dialog_message_horizontal_padding = 2131362294;
    public static final int passport_progressbar_size = 2131362295;
    public static final int passport_pwd_login_license_margin_bottom = 2131362296;
    public static final int passport_pwd_login_license_margin_top = 2131362297;
    public static final int passport_quick_login_dialog_width = 2131362298;
    public static final int passport_reg_account_goto_email_btn_width = 2131362299;
    public static final int passport_reg_content_bottom_margin = 2131362300;
    public static final int passport_reg_verify_code_margin_h = 2131362301;
    public static final int passport_reg_verify_code_notice_width = 2131362302;
    public static final int passport_register_infos_margin_v = 2131362303;
    public static final int passport_register_new_account_margin_left = 2131362304;
    public static final int passport_secondary_text_size = 2131361824;
    public static final int passport_section_header_divider_margin_h = 2131362305;
    public static final int passport_small_text_size = 2131361825;
    public static final int passport_sync_failed_warning_margin_left = 2131362306;
    /**
     * The 34px in this name is part of the identifier only. The resolved dimension is whatever the
     * resource defines, and this constant itself is an id.
     */
    public static final int passport_text_size_34px = 2131362307;
    public static final int passport_title_content_margin = 2131362308;
    public static final int passport_title_content_margin_v = 2131362309;
    public static final int passport_title_head_icon_size = 2131362310;
    public static final int passport_title_margin_v = 2131362311;
    public static final int passport_title_text_margin = 2131362312;
    public static final int passport_title_text_size = 2131361826;
    public static final int passport_up_reg_sms_alert_margin_bottom = 2131362313;
    public static final int passport_up_reg_sms_alert_margin_top = 2131362314;
    public static final int passport_user_region_margin_top = 2131362315;
    public static final int passport_user_region_warning_margin_bottom = 2131362316;
    public static final int passport_user_region_warning_margin_top = 2131362317;
}
