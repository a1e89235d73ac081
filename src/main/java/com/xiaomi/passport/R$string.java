package com.xiaomi.passport;

/**
 * These are string resource ids, not text. Resolve them through Resources or a Context to get the
 * localized string. Like every constant in these classes, they are inlined into callers at compile
 * time, so a value change reaches other classes only once they are recompiled.
 */
public final class R$string {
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
