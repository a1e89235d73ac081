package com.xiaomi.payment.platform;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * Changing a number here without recompiling those classes leaves them holding the old one. Every
 * value must match an entry in the resource table packaged with the app. A number missing from
 * that table makes Resources.getString throw Resources.NotFoundException, and the number of
 * another entry silently returns the wrong text. Fields are listed by name, not by ID, and the IDs
 * fall into separate ranges, so neither position in this list nor a name prefix tells you where an
 * ID lies.
 */
public final class R$string {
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
}
