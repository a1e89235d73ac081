package com.xiaomi.passport;

/**
 * Layout resource ids, inlined into callers at compile time like the other constants in these
 * classes.
 */
public final class R$layout {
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
