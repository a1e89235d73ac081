package com.xiaomi.passport;

public final class R {
    /**
     * Holds a single resource id, which is copied into any class compiled against it.
     */
    public static final class array {
        public static final int passport_alphabet_table = 2131296263;
    }

    /**
     * One resource id. Resolve it through Resources to read the boolean itself.
     */
    public static final class bool {
        public static final int passport_abc_config_showMenuShortcutsWhenKeyboardPresent = 2131689472;
    }

    /**
     * Each constant is a resource id, not a color value. Resolve it through the platform's Resources
     * before drawing with it. These are compile-time constants, so their values are copied into every
     * class compiled against them. A change here reaches those classes only once they are recompiled.
     */
    public static final class color {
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

    /**
     * Each constant is a resource id for a dimension, not a size in pixels. Resolve it through
     * Resources to get a measurement for the current display. The values are compile-time constants
     * inlined into callers, so classes compiled against older values keep those numbers until rebuilt.
     */
    public static final class dimen {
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

    /**
     * Each constant is a drawable resource id, inlined into callers at compile time. Resolve it
     * through Resources to obtain the image.
     */
    public static final class drawable {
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

    /**
     * These are view ids. Each value is a compile-time constant, so it can serve as a case label in a
     * switch over a view's id. It is also inlined into callers, which keep older values until
     * recompiled.
     */
    public static final class id {
        /**
         * Values do not follow name order. account_info is 2131755735, while the next name,
         * account_login_title, is 2131755729.
         */
        public static final int account_info = 2131755735;
        public static final int account_login_title = 2131755729;
        public static final int account_name_area = 2131755630;
        /**
         * action_bar, home, up, checkbox, radio, select_dialog_listview and similar ids form their own
         * run, 2131756790 to 2131756815. That run is apart from the screen ids, which lie between
         * 2131755629 and 2131755752.
         */
        public static final int action_bar = 2131756811;
        public static final int action_bar_container = 2131756810;
        public static final int action_bar_subtitle = 2131756796;
        public static final int action_bar_title = 2131756795;
        public static final int action_context_bar = 2131756812;
        public static final int activate_email_panel = 2131755646;
        public static final int activate_sms_panel = 2131755651;
        public static final int alertTitle = 2131755664;
        public static final int area = 2131755671;
        public static final int area_code = 2131755672;
        public static final int arrow_right = 2131755715;
        public static final int body = 2131755733;
        public static final int bottom_divider = 2131755705;
        public static final int bottom_panel = 2131755706;
        public static final int btn_auto_generate_password = 2131755688;
        public static final int btn_continue = 2131755709;
        public static final int btn_downlink_reg = 2131755693;
        public static final int btn_goto_email = 2131755648;
        public static final int btn_login = 2131755638;
        public static final int btn_login_account = 2131755654;
        public static final int btn_login_or_register = 2131755720;
        public static final int btn_miui_provision_back = 2131755707;
        public static final int btn_password_confirm = 2131755685;
        public static final int btn_reg = 2131755718;
        public static final int btn_reg_account = 2131755732;
        public static final int btn_register = 2131755658;
        public static final int btn_remove_account = 2131755649;
        public static final int btn_resend_email = 2131755643;
        public static final int btn_skip_login = 2131755711;
        public static final int btn_slot1_reg = 2131755699;
        public static final int btn_slot2_reg = 2131755700;
        public static final int btn_uplink_reg = 2131755697;
        public static final int btn_verify = 2131755683;
        public static final int btn_verify_email = 2131755645;
        public static final int buttonPanel = 2131755668;
        public static final int cancel = 2131755740;
        public static final int checkbox = 2131756804;
        public static final int container = 2131755673;
        public static final int contentPanel = 2131755665;
        public static final int country_area = 2131755727;
        public static final int country_region = 2131755728;
        public static final int customPanel = 2131755667;
        public static final int divider = 2131755723;
        public static final int double_slot_view = 2131755698;
        public static final int email = 2131755684;
        public static final int entry_to_password_login = 2131755721;
        public static final int entry_to_quick_register = 2131755722;
        public static final int et_account_name = 2131755631;
        public static final int et_account_password = 2131755712;
        public static final int et_captcha_area = 2131755637;
        public static final int et_captcha_code = 2131755676;
        public static final int et_captcha_image = 2131755677;
        public static final int et_vcode = 2131755690;
        public static final int ev_phone_notice = 2131755686;
        public static final int ev_verify_code = 2131755680;
        public static final int expanded_menu = 2131756790;
        public static final int extra_license = 2131755653;
        public static final int fast_indexer = 2131755675;
        public static final int forgot_pwd = 2131755636;
        public static final int get_vcode_notice = 2131755681;
        public static final int has_sim_card_reg_area = 2131755694;
        public static final int home = 2131756792;
        public static final int icon = 2131755609;
        public static final int image = 2131755539;
        public static final int image_btn_miui_provision_back = 2131755708;
        public static final int inner_content = 2131755734;
        public static final int inner_content_step2 = 2131755738;
        public static final int input_password_layout = 2131755752;
        public static final int input_password_prompt = 2131755724;
        public static final int input_phone_num = 2131755634;
        public static final int license = 2131755652;
        public static final int list = 2131755674;
        public static final int loading_notice = 2131755678;
        public static final int login_by_other_ways = 2131755717;
        public static final int login_other_account = 2131755655;
        public static final int login_prompt = 2131755629;
        public static final int message = 2131755543;
        public static final int middle_divider = 2131755702;
        public static final int middle_divider2 = 2131755703;
        /**
         * none, normal, opaque, transparentDark and transparentLight sit in a separate low run,
         * 2131755026 to 2131755036.
         */
        public static final int none = 2131755030;
        public static final int normal = 2131755036;
        public static final int opaque = 2131755026;
        public static final int other_account_layout = 2131755704;
        public static final int parentPanel = 2131755662;
        public static final int passport_account_name = 2131755736;
        public static final int passport_account_title = 2131755639;
        public static final int passport_confirm = 2131755741;
        public static final int passport_get_back_pwd = 2131755747;
        public static final int passport_login_instead_reg = 2131755746;
        /**
         * passport_trust_device (2131755691) and trust_device (2131755682) are different ids. The same
         * holds for passport_vcode and et_vcode, and for passport_get_back_pwd and tv_forget_pwd. Code
         * must use the name that matches the view it means, since either one compiles.
         */
        public static final int passport_trust_device = 2131755691;
        public static final int passport_vcode = 2131755725;
        public static final int password_layout = 2131755635;
        public static final int password_rules = 2131755687;
        public static final int phone_account_name_area = 2131755632;
        public static final int phone_account_title = 2131755719;
        public static final int phone_area = 2131755716;
        public static final int phone_icon = 2131755640;
        public static final int phone_notice = 2131755749;
        public static final int phone_region_iso = 2131755633;
        public static final int phone_summary = 2131755642;
        public static final int phone_ticket_area = 2131755730;
        public static final int phone_title = 2131755641;
        public static final int phone_user1 = 2131755660;
        public static final int phone_user2 = 2131755661;
        public static final int radio = 2131756805;
        public static final int recycle_prompt = 2131755731;
        public static final int reg_by_email = 2131755745;
        public static final int reg_by_other_phone = 2131755744;
        public static final int reg_by_slot1 = 2131755742;
        public static final int reg_by_slot2 = 2131755743;
        public static final int reg_new_account = 2131755656;
        public static final int reg_prompt = 2131755695;
        public static final int reg_via_sms_alert = 2131755692;
        public static final int scrollView = 2131755666;
        public static final int section_header = 2131755670;
        public static final int section_header_layout = 2131755669;
        public static final int select_dialog_listview = 2131756815;
        public static final int send_vcode_notice = 2131755726;
        public static final int set_password_title = 2131755710;
        public static final int shortcut = 2131756794;
        public static final int show_password_img = 2131755714;
        public static final int show_password_img_area = 2131755713;
        public static final int sms_send_notice = 2131755679;
        public static final int split_action_bar = 2131756813;
        public static final int sync_failed_warning = 2131755751;
        public static final int sync_loading_layout = 2131755750;
        public static final int title = 2131755489;
        public static final int topPanel = 2131755663;
        public static final int top_divider = 2131755701;
        public static final int top_prompt = 2131755659;
        public static final int transparentDark = 2131755027;
        public static final int transparentLight = 2131755028;
        public static final int trust_device = 2131755682;
        public static final int tv_account_not_activate = 2131755650;
        public static final int tv_email = 2131755647;
        public static final int tv_forget_pwd = 2131755737;
        public static final int tv_sperator = 2131755644;
        public static final int up = 2131756791;
        public static final int uplink_reg_layout = 2131755696;
        public static final int user_id_notice = 2131755748;
        public static final int user_phone = 2131755657;
        public static final int vcode_prompt = 2131755739;
        public static final int web_view = 2131755689;
    }

    /**
     * Layout resource ids, inlined into callers at compile time like the other constants in these
     * classes.
     */
    public static final class layout {
        /**
         * Values run without gaps in name order, from 2130903210 here to 2130903272 for
         * passport_user_region_layout, 63 ids in all. The name at zero-based position n is 2130903210
         * + n. For example, passport_progress_dialog is at position 56, giving 2130903266.
         */
        public static final int passport_account_login_item = 2130903210;
        public static final int passport_account_register_success = 2130903211;
        public static final int passport_account_title = 2130903212;
        public static final int passport_account_unactivated = 2130903213;
        public static final int passport_activator_phone_login = 2130903214;
        public static final int passport_activator_phone_register = 2130903215;
        public static final int passport_activator_phones_layout = 2130903216;
        public static final int passport_alert_dialog = 2130903217;
        public static final int passport_alert_dialog_progress = 2130903218;
        public static final int passport_area_code_list_item = 2130903219;
        public static final int passport_area_code_picker_fragment = 2130903220;
        public static final int passport_captcha = 2130903221;
        public static final int passport_getting_activator_phone = 2130903222;
        public static final int passport_input_phone_vcode = 2130903223;
        public static final int passport_input_reg_email = 2130903224;
        public static final int passport_input_reg_password = 2130903225;
        public static final int passport_license_activity = 2130903226;
        public static final int passport_login_step2 = 2130903227;
        /**
         * Many layouts come in a plain and a miui_provision form with separate ids. For example,
         * passport_captcha is 2130903221 and passport_miui_provision_captcha is 2130903236, so using
         * one never inflates the other.
         */
        public static final int passport_miui_provision_account_login_register_item = 2130903228;
        public static final int passport_miui_provision_account_register_success = 2130903229;
        public static final int passport_miui_provision_account_unactivated = 2130903230;
        public static final int passport_miui_provision_activator_phone_login = 2130903231;
        public static final int passport_miui_provision_activator_phone_login_info = 2130903232;
        public static final int passport_miui_provision_activator_phone_register = 2130903233;
        public static final int passport_miui_provision_activator_phones_layout = 2130903234;
        public static final int passport_miui_provision_area_code_picker_fragment = 2130903235;
        public static final int passport_miui_provision_captcha = 2130903236;
        public static final int passport_miui_provision_continue_bottom_panel = 2130903237;
        public static final int passport_miui_provision_input_reg_email = 2130903238;
        public static final int passport_miui_provision_input_reg_password = 2130903239;
        public static final int passport_miui_provision_login_bottom_panel = 2130903240;
        public static final int passport_miui_provision_login_input_area = 2130903241;
        public static final int passport_miui_provision_login_step2 = 2130903242;
        public static final int passport_miui_provision_password = 2130903243;
        public static final int passport_miui_provision_password_login_fragment = 2130903244;
        public static final int passport_miui_provision_phone_info = 2130903245;
        public static final int passport_miui_provision_phone_input_layout = 2130903246;
        public static final int passport_miui_provision_phone_login_register_item = 2130903247;
        public static final int passport_miui_provision_phone_password_login = 2130903248;
        public static final int passport_miui_provision_phone_ticket_login = 2130903249;
        public static final int passport_miui_provision_phone_ticket_reg = 2130903250;
        public static final int passport_miui_provision_probably_recycle_phone = 2130903251;
        public static final int passport_miui_provision_registered_not_recycle_phone_login = 2130903252;
        public static final int passport_miui_provision_ticket_code = 2130903253;
        public static final int passport_miui_provision_user_region = 2130903254;
        public static final int passport_password = 2130903255;
        public static final int passport_password_login = 2130903256;
        public static final int passport_phone = 2130903257;
        public static final int passport_phone_info = 2130903258;
        public static final int passport_phone_password_login = 2130903259;
        public static final int passport_phone_password_login_register_item = 2130903260;
        public static final int passport_phone_ticket_input_layout = 2130903261;
        public static final int passport_phone_ticket_login = 2130903262;
        public static final int passport_phone_ticket_register = 2130903263;
        public static final int passport_probably_recycle_phone = 2130903264;
        public static final int passport_probably_recycle_phone_content = 2130903265;
        public static final int passport_progress_dialog = 2130903266;
        public static final int passport_quick_login = 2130903267;
        public static final int passport_reg_by_other_ways_dialog = 2130903268;
        public static final int passport_reg_failed_used_email_dialog = 2130903269;
        public static final int passport_register_success_content = 2130903270;
        public static final int passport_registered_not_recycle_phone_login = 2130903271;
        public static final int passport_user_region_layout = 2130903272;
    }

    /**
     * Two raw resource ids with consecutive values, 2131165187 and 2131165188. Each names its own
     * resource, so the _cn one is not a variant chosen automatically from the other.
     */
    public static final class raw {
        public static final int passport_countries = 2131165187;
        public static final int passport_countries_cn = 2131165188;
    }

    /**
     * These are string resource ids, not text. Resolve them through Resources or a Context to get the
     * localized string. Like every constant in these classes, they are inlined into callers at compile
     * time, so a value change reaches other classes only once they are recompiled.
     */
    public static final class string {
        /**
         * Values rise by one per line in name order with no gaps, from 2131230740 here to 2131230931
         * for passport_yes, 192 ids in all. For example, passport_login_recycle_account_yes is 85
         * entries below this one, so its value is 2131230740 + 85 = 2131230825.
         */
        public static final int passport_access_denied = 2131230740;
        public static final int passport_account_hint_text = 2131230741;
        public static final int passport_account_identity_title = 2131230742;
        public static final int passport_account_label = 2131230743;
        public static final int passport_account_name = 2131230744;
        /**
         * passport_account_not_activated (2131230745) and passport_account_not_actived (2131230746)
         * are two distinct resources. Code must name the one it means, since either compiles.
         */
        public static final int passport_account_not_activated = 2131230745;
        public static final int passport_account_not_actived = 2131230746;
        public static final int passport_account_set_password = 2131230747;
        public static final int passport_account_set_password_prompt = 2131230748;
        public static final int passport_account_set_password_title = 2131230749;
        public static final int passport_active_email_visit = 2131230750;
        public static final int passport_activing_account = 2131230751;
        public static final int passport_adding_account = 2131230752;
        public static final int passport_area_code_hot = 2131230753;
        public static final int passport_area_code_title = 2131230754;
        public static final int passport_auto_generate_pwd = 2131230755;
        public static final int passport_back = 2131230756;
        /**
         * passport_bad_authentication (2131230757) and passport_login_failed (2131230819) lie outside
         * the passport_error_ block that follows. The error block runs from 2131230775 to 2131230797.
         */
        public static final int passport_bad_authentication = 2131230757;
        public static final int passport_barcode_add_account_prompt = 2131230758;
        public static final int passport_change_account = 2131230759;
        public static final int passport_change_phone_number = 2131230760;
        public static final int passport_checking_account = 2131230761;
        public static final int passport_checking_input = 2131230762;
        public static final int passport_click_email_to_valid = 2131230763;
        public static final int passport_completed = 2131230764;
        public static final int passport_confirm_recycle_account = 2131230765;
        public static final int passport_confirm_recycle_account_msg = 2131230766;
        public static final int passport_continue = 2131230767;
        public static final int passport_copy_message_text_success = 2131230768;
        public static final int passport_copy_message_vcode = 2131230769;
        public static final int passport_delete_account = 2131230770;
        public static final int passport_downlink_reg = 2131230771;
        public static final int passport_email = 2131230772;
        public static final int passport_email_or_id_hint_text = 2131230773;
        public static final int passport_email_reg_success_summary = 2131230774;
        public static final int passport_error_auth_fail = 2131230775;
        public static final int passport_error_device_id = 2131230776;
        public static final int passport_error_dup_email = 2131230777;
        public static final int passport_error_email = 2131230778;
        public static final int passport_error_empty_captcha_code = 2131230779;
        public static final int passport_error_empty_email = 2131230780;
        public static final int passport_error_empty_phone_num = 2131230781;
        public static final int passport_error_empty_pwd = 2131230782;
        public static final int passport_error_empty_username = 2131230783;
        public static final int passport_error_empty_vcode = 2131230784;
        public static final int passport_error_illegal_pwd = 2131230785;
        public static final int passport_error_invalid_dev_id = 2131230786;
        public static final int passport_error_invalid_phone_num = 2131230787;
        public static final int passport_error_login = 2131230788;
        public static final int passport_error_network = 2131230789;
        public static final int passport_error_no_password_user = 2131230790;
        public static final int passport_error_phone_error = 2131230791;
        public static final int passport_error_server = 2131230792;
        public static final int passport_error_sim_not_ready = 2131230793;
        public static final int passport_error_ssl_hand_shake = 2131230794;
        public static final int passport_error_unknown = 2131230795;
        public static final int passport_error_user_name = 2131230796;
        public static final int passport_error_verify_activator_phone_message = 2131230797;
        public static final int passport_error_verify_activator_phone_title = 2131230798;
        public static final int passport_failed_to_send_activate_email = 2131230799;
        public static final int passport_find_password_on_web_msg = 2131230800;
        /**
         * passport_forget_password and passport_forget_password_no_underline are separate ids,
         * 2131230801 and 2131230802.
         */
        public static final int passport_forget_password = 2131230801;
        public static final int passport_forget_password_no_underline = 2131230802;
        public static final int passport_get_back_pwd = 2131230803;
        public static final int passport_get_verify_code = 2131230804;
        public static final int passport_getting_activator_phone = 2131230805;
        public static final int passport_getting_verify_code = 2131230806;
        public static final int passport_i_know = 2131230807;
        public static final int passport_identification_expired = 2131230808;
        public static final int passport_imei_permission_denied_message = 2131230809;
        public static final int passport_imei_permission_denied_title = 2131230810;
        public static final int passport_input_captcha_hint = 2131230811;
        public static final int passport_input_password_for_login = 2131230812;
        public static final int passport_input_password_hint = 2131230813;
        public static final int passport_input_phone_hint = 2131230814;
        public static final int passport_input_vcode_hint = 2131230815;
        public static final int passport_license_host_unreachable = 2131230816;
        public static final int passport_loading = 2131230817;
        public static final int passport_login = 2131230818;
        public static final int passport_login_failed = 2131230819;
        public static final int passport_login_instead_reg = 2131230820;
        public static final int passport_login_instead_reg_with_email = 2131230821;
        public static final int passport_login_other_account = 2131230822;
        public static final int passport_login_prompt = 2131230823;
        /**
         * Recycle prompts come as paired yes and no strings, each with its own id. The login pair is
         * 2131230824 and 2131230825, and the registration pair is 2131230856 and 2131230857.
         */
        public static final int passport_login_recycle_account_no = 2131230824;
        public static final int passport_login_recycle_account_yes = 2131230825;
        public static final int passport_login_title = 2131230826;
        public static final int passport_login_using_other_ways = 2131230827;
        public static final int passport_message_dialog_title = 2131230828;
        public static final int passport_next = 2131230829;
        public static final int passport_no = 2131230830;
        public static final int passport_notification_title = 2131230831;
        public static final int passport_password_phone_login = 2131230832;
        public static final int passport_password_req_notice = 2131230833;
        public static final int passport_phone_num_hint_text = 2131230834;
        public static final int passport_phone_ticket_login = 2131230835;
        public static final int passport_prev = 2131230836;
        public static final int passport_privacy_policy = 2131230837;
        public static final int passport_pwd_generate_failure = 2131230838;
        public static final int passport_pwd_generating = 2131230839;
        public static final int passport_querying_phone_info = 2131230840;
        public static final int passport_quick_login = 2131230841;
        public static final int passport_quick_login_dialog_step2_title = 2131230842;
        public static final int passport_quick_login_dialog_title = 2131230843;
        public static final int passport_quick_login_step2_title = 2131230844;
        public static final int passport_quick_login_title = 2131230845;
        public static final int passport_quick_register = 2131230846;
        public static final int passport_quick_register_notice = 2131230847;
        public static final int passport_re_get_verify_code = 2131230848;
        public static final int passport_re_register = 2131230849;
        public static final int passport_recycle_account_prompt = 2131230850;
        public static final int passport_recycle_login_other_account = 2131230851;
        public static final int passport_reg_btn_using_other_phone = 2131230852;
        public static final int passport_reg_failed = 2131230853;
        public static final int passport_reg_new_account = 2131230854;
        public static final int passport_reg_prompt = 2131230855;
        public static final int passport_reg_recycle_account_no = 2131230856;
        public static final int passport_reg_recycle_account_yes = 2131230857;
        public static final int passport_reg_success = 2131230858;
        public static final int passport_reg_success_summary = 2131230859;
        public static final int passport_reg_type_email = 2131230860;
        public static final int passport_reg_using_other_phone = 2131230861;
        public static final int passport_reg_using_other_phone_number_prompt = 2131230862;
        public static final int passport_reg_using_phone_number_prompt = 2131230863;
        public static final int passport_reg_via_sms_alert = 2131230864;
        public static final int passport_reging = 2131230865;
        public static final int passport_register = 2131230866;
        public static final int passport_register_account_goto_email = 2131230867;
        public static final int passport_register_account_verified_confirm = 2131230868;
        public static final int passport_register_by_email = 2131230869;
        public static final int passport_register_restricted = 2131230870;
        public static final int passport_register_restricted_title = 2131230871;
        public static final int passport_registered_phone_num = 2131230872;
        /**
         * The capital ID in this name is part of it. Java names are case-sensitive, so references must
         * match it exactly.
         */
        public static final int passport_registered_phone_user_ID = 2131230873;
        public static final int passport_registered_phone_user_name = 2131230874;
        public static final int passport_reject_recycle_account = 2131230875;
        public static final int passport_relogin = 2131230876;
        public static final int passport_relogin_notice = 2131230877;
        public static final int passport_remove_confirm = 2131230878;
        public static final int passport_remove_unactivated_account_notice = 2131230879;
        public static final int passport_resend_active_email = 2131230880;
        public static final int passport_reset_fail_title = 2131230881;
        public static final int passport_reset_password_prompt = 2131230882;
        public static final int passport_reset_password_title = 2131230883;
        public static final int passport_restart = 2131230884;
        public static final int passport_restart_register_prompt = 2131230885;
        public static final int passport_restart_register_title = 2131230886;
        public static final int passport_retry = 2131230887;
        public static final int passport_select_reg_ways_title = 2131230888;
        public static final int passport_select_the_login_account = 2131230889;
        public static final int passport_select_the_recycle_phone_login = 2131230890;
        public static final int passport_select_the_register_phone = 2131230891;
        public static final int passport_send_too_many_code = 2131230892;
        public static final int passport_send_vcode_failed = 2131230893;
        public static final int passport_sending_vcode = 2131230894;
        public static final int passport_set = 2131230895;
        public static final int passport_set_password_no_phone_msg = 2131230896;
        public static final int passport_setting = 2131230897;
        public static final int passport_skip_login = 2131230898;
        public static final int passport_skip_register = 2131230899;
        public static final int passport_skip_setup_account_msg = 2131230900;
        public static final int passport_skip_setup_account_title = 2131230901;
        public static final int passport_sms_send_success = 2131230902;
        public static final int passport_sync_account_data = 2131230903;
        public static final int passport_sync_account_data_failed_warning = 2131230904;
        public static final int passport_title_reg = 2131230905;
        public static final int passport_trust_device = 2131230906;
        public static final int passport_trying_read_verify_code_sms = 2131230907;
        public static final int passport_uplink_reg = 2131230908;
        public static final int passport_uplink_slot1_reg = 2131230909;
        public static final int passport_uplink_slot2_reg = 2131230910;
        public static final int passport_use_generated_pwd_message = 2131230911;
        public static final int passport_use_generated_pwd_title = 2131230912;
        public static final int passport_user_agreement = 2131230913;
        /**
         * The four user agreement parts, p1 to p4, have consecutive ids 2131230914 to 2131230917.
         * Select each part by its name, not by adding to another part's value.
         */
        public static final int passport_user_agreement_p1 = 2131230914;
        public static final int passport_user_agreement_p2 = 2131230915;
        public static final int passport_user_agreement_p3 = 2131230916;
        public static final int passport_user_agreement_p4 = 2131230917;
        public static final int passport_user_id_notice = 2131230918;
        public static final int passport_user_reg_region = 2131230919;
        public static final int passport_user_reg_region_warning = 2131230920;
        public static final int passport_vcode_notification_title = 2131230921;
        public static final int passport_vcode_prompt_long = 2131230922;
        public static final int passport_vcode_sms_send_prompt = 2131230923;
        public static final int passport_verification_failed = 2131230924;
        public static final int passport_verify = 2131230925;
        public static final int passport_verifying_activator_phone = 2131230926;
        public static final int passport_wait_for_sms_prompt = 2131230927;
        public static final int passport_wrong_captcha = 2131230928;
        public static final int passport_wrong_phone_number_format = 2131230929;
        public static final int passport_wrong_vcode = 2131230930;
        public static final int passport_yes = 2131230931;
    }

    /**
     * These are style and theme resource ids. In these Java names, underscores stand where the
     * resource names use dots, so Passport_Theme_Light refers to the Passport.Theme.Light style. The
     * values are compile-time constants inlined into callers.
     */
    public static final class style {
        public static final int Passport = 2131558502;
        /**
         * Values fall in two runs, 2131558403 to 2131558441 and 2131558502 to 2131558565, and the list
         * mixes them. This entry is 2131558403, while Passport above it is 2131558502.
         */
        public static final int Passport_ActivatorPhoneInfoPadding = 2131558403;
        public static final int Passport_ActivatorPhoneLicenseStyle = 2131558503;
        public static final int Passport_ActivatorPhoneNum = 2131558404;
        public static final int Passport_AlertDialog = 2131558504;
        public static final int Passport_Animation = 2131558505;
        public static final int Passport_Animation_Dialog = 2131558506;
        public static final int Passport_AreaCodeItemStyle = 2131558405;
        public static final int Passport_AreaCodeStyle = 2131558406;
        public static final int Passport_AreaImagePaddingRight = 2131558407;
        public static final int Passport_AreaSectionHeaderStyle = 2131558408;
        public static final int Passport_BlankWarnTitleText = 2131558507;
        public static final int Passport_BlueButton = 2131558508;
        public static final int Passport_ButtonNormal = 2131558509;
        public static final int Passport_ButtonNotice = 2131558510;
        public static final int Passport_CaptchaImageMarginLeft = 2131558409;
        public static final int Passport_DialogCustomPaddingH = 2131558410;
        public static final int Passport_DialogLayoutPadding = 2131558411;
        public static final int Passport_DialogMessagePaddingH = 2131558412;
        public static final int Passport_DialogMessageStyle = 2131558413;
        public static final int Passport_DialogTitleStyle = 2131558414;
        public static final int Passport_Divider = 2131558511;
        public static final int Passport_DividerHMargin = 2131558415;
        public static final int Passport_EditTextStyle = 2131558416;
        public static final int Passport_ErrorNoticeAppearance = 2131558512;
        public static final int Passport_ForgotPwdStyle = 2131558417;
        public static final int Passport_HyperLinkStyle = 2131558513;
        public static final int Passport_HyperLinkTextStyle = 2131558514;
        public static final int Passport_LayoutPadding = 2131558418;
        public static final int Passport_LeftLayoutGravity = 2131558419;
        public static final int Passport_LoginInfoNoticeAppearance = 2131558515;
        public static final int Passport_LoginNormalNoticeAppearance = 2131558516;
        public static final int Passport_LoginRegGuideTextStyle = 2131558517;
        public static final int Passport_LoginRegLayoutPadding = 2131558420;
        public static final int Passport_LoginRegTopPromptStyle = 2131558518;
        public static final int Passport_MiuiProvisionActionBarTitleStyle = 2131558421;
        public static final int Passport_MiuiProvisionActivatorPhoneNum = 2131558422;
        public static final int Passport_MiuiProvisionBlueButton = 2131558519;
        public static final int Passport_MiuiProvisionBlueButtonHasHorizontalMarginStyle = 2131558520;
        public static final int Passport_MiuiProvisionButtonNormal = 2131558521;
        public static final int Passport_MiuiProvisionEditViewStyle = 2131558423;
        public static final int Passport_MiuiProvisionLoginRegBottomPanelHorizontalMarin = 2131558424;
        public static final int Passport_MiuiProvisionLoginRegHorizontalMargin = 2131558425;
        public static final int Passport_MiuiProvisionTextViewHasHorizontalMarginStyle = 2131558426;
        public static final int Passport_ProgressDialogLayoutPadding = 2131558427;
        public static final int Passport_QuickLoginAccountNameStyle = 2131558428;
        public static final int Passport_QuickLoginLayoutHMargin = 2131558429;
        public static final int Passport_RegisterNewAccount = 2131558430;
        public static final int Passport_RightLayoutGravity = 2131558431;
        public static final int Passport_ShowPwdImgStyle = 2131558432;
        public static final int Passport_SyncFailedWarning = 2131558433;
        public static final int Passport_TextAppearance = 2131558522;
        public static final int Passport_TextAppearance_AlertDialogListItem = 2131558523;
        public static final int Passport_TextAppearance_AlertDialogListItem_SingleChoice = 2131558524;
        public static final int Passport_TextAppearance_DialogTitle = 2131558525;
        public static final int Passport_TextAppearance_Inverse = 2131558526;
        public static final int Passport_TextAppearance_Large = 2131558527;
        public static final int Passport_TextAppearance_Large_Inverse = 2131558528;
        public static final int Passport_TextAppearance_List = 2131558529;
        public static final int Passport_TextAppearance_List_Primary = 2131558530;
        public static final int Passport_TextAppearance_List_Secondary = 2131558531;
        public static final int Passport_TextAppearance_List_Secondary_Preference = 2131558532;
        public static final int Passport_TextAppearance_Medium = 2131558533;
        public static final int Passport_TextAppearance_Medium_Dialog = 2131558534;
        public static final int Passport_TextAppearance_Medium_Dialog_Light = 2131558535;
        public static final int Passport_TextAppearance_Medium_Inverse = 2131558536;
        public static final int Passport_TextAppearance_PreferenceList = 2131558537;
        public static final int Passport_TextAppearance_ProgressDialog = 2131558434;
        public static final int Passport_TextAppearance_Small = 2131558538;
        public static final int Passport_TextAppearance_Small_Inverse = 2131558539;
        public static final int Passport_TextAppearance_Widget = 2131558540;
        public static final int Passport_TextAppearance_Widget_Button = 2131558541;
        public static final int Passport_TextAppearance_Widget_EditText = 2131558542;
        public static final int Passport_TextAppearance_WindowTitle = 2131558543;
        public static final int Passport_TextAppearance_WindowTitle_Subtitle = 2131558544;
        public static final int Passport_TextPrimary = 2131558545;
        public static final int Passport_TextSecondPrimary = 2131558546;
        public static final int Passport_Theme = 2131558547;
        public static final int Passport_Theme_Light = 2131558548;
        public static final int Passport_Theme_Light_Dialog = 2131558549;
        public static final int Passport_Theme_Light_Dialog_Alert = 2131558550;
        public static final int Passport_Theme_Light_Dialog_FixedSize = 2131558551;
        public static final int Passport_Theme_Light_Dialog_NoTitle = 2131558552;
        public static final int Passport_Theme_Main = 2131558553;
        public static final int Passport_UnactivatedResendButton = 2131558435;
        public static final int Passport_UnactivatedVerifyButton = 2131558436;
        public static final int Passport_VCodeNoticeStyle = 2131558437;
        public static final int Passport_WarnTitleText = 2131558554;
        public static final int Passport_Widget = 2131558555;
        public static final int Passport_Widget_ActionBar = 2131558438;
        public static final int Passport_Widget_Button = 2131558556;
        /**
         * Listing order and value order differ here. Passport_Widget_ButtonBar is 2131558561, higher
         * than Passport_Widget_Button_Dialog at 2131558557 and the other Button entries up to
         * 2131558560.
         */
        public static final int Passport_Widget_ButtonBar = 2131558561;
        public static final int Passport_Widget_Button_Dialog = 2131558557;
        public static final int Passport_Widget_Button_Dialog_Default = 2131558558;
        public static final int Passport_Widget_Button_Positive = 2131558559;
        public static final int Passport_Widget_Button_Warning = 2131558560;
        public static final int Passport_Widget_CompoundButton_CheckBox = 2131558562;
        public static final int Passport_Widget_DialogTitle = 2131558563;
        public static final int Passport_Widget_EditText = 2131558439;
        public static final int Passport_Widget_ListView_Item = 2131558440;
        public static final int Passport_Widget_ListView_Item_SingleLine = 2131558564;
        public static final int Passport_Widget_ProgressBar = 2131558565;
        /**
         * This entry is listed last, yet its value, 2131558441, is the top of the lower run.
         */
        public static final int Passport_accountRecycleHMargin = 2131558441;
    }

    public static final class styleable {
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
}
