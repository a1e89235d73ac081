package com.xiaomi.passport;

/**
 * These are view ids. Each value is a compile-time constant, so it can serve as a case label in a
 * switch over a view's id. It is also inlined into callers, which keep older values until
 * recompiled.
 */
public final class R$id {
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
