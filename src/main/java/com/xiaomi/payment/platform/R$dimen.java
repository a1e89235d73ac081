package com.xiaomi.payment.platform;

/**
 * Holds the integer identifiers of this package's dimension resources. Each value is a key for
 * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, not a size in pixels
 * or dp. The measurement itself lives in the resource tables, so one identifier can resolve to
 * different sizes under different screen configurations. Callers must always go through Resources
 * and never treat these numbers as lengths.
 */
public final class R$dimen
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
    public R$dimen()
    {
    }
}
