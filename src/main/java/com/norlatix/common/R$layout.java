package com.norlatix.common;

/**
 * These are also compile-time int constants, so callers keep their own copies of the numbers. No
 * value repeats inside this class, and no value here matches one in R$id.
 */
public final class R$layout {
    /**
     * The two mibi_custom_action_bar entries sit next to each other, 2130903168 and 2130903169.
     */
    public static final int mibi_custom_action_bar = 2130903168;
    public static final int mibi_custom_action_bar_extra_button = 2130903169;
    public static final int mibi_web_login_process = 2130903208;
    public static final int mibi_webview = 2130903209;
    /**
     * From here to the end, the v6_ layouts rise by one per entry in declaration order. The run
     * goes from 2130903514 to 2130903563, fifty entries, so adding a name in the middle would
     * break that sequence.
     */
    public static final int v6_action_bar_expanded_menu_layout = 2130903514;
    public static final int v6_action_bar_home = 2130903515;
    public static final int v6_action_bar_immersion = 2130903516;
    public static final int v6_action_bar_list_menu_item_layout = 2130903517;
    public static final int v6_action_bar_tab = 2130903518;
    public static final int v6_action_bar_tabbar = 2130903519;
    public static final int v6_action_bar_title_item = 2130903520;
    public static final int v6_action_bar_view_list_nav_layout = 2130903521;
    public static final int v6_action_menu_item_layout = 2130903522;
    public static final int v6_action_menu_layout = 2130903523;
    public static final int v6_action_mode_title_item = 2130903524;
    public static final int v6_alert_dialog = 2130903525;
    public static final int v6_alert_dialog_progress = 2130903526;
    public static final int v6_arrow_popup_view = 2130903527;
    public static final int v6_drop_down_popup_list = 2130903528;
    public static final int v6_edit_dialog = 2130903529;
    public static final int v6_edit_mode_title = 2130903530;
    public static final int v6_expanded_menu_layout = 2130903531;
    public static final int v6_guide_popup_text_view = 2130903532;
    public static final int v6_guide_popup_view = 2130903533;
    public static final int v6_license_activity = 2130903534;
    public static final int v6_list_immersion_header = 2130903535;
    public static final int v6_list_menu_item_checkbox = 2130903536;
    public static final int v6_list_menu_item_icon = 2130903537;
    public static final int v6_list_menu_item_layout = 2130903538;
    public static final int v6_list_menu_item_radio = 2130903539;
    public static final int v6_overflow_popup_menu_item_layout = 2130903540;
    public static final int v6_popup_menu_item_layout = 2130903541;
    public static final int v6_preference = 2130903542;
    public static final int v6_preference_button = 2130903543;
    public static final int v6_preference_category = 2130903544;
    public static final int v6_preference_child = 2130903545;
    public static final int v6_preference_dialog_edittext = 2130903546;
    public static final int v6_preference_information = 2130903547;
    public static final int v6_preference_list_content = 2130903548;
    public static final int v6_preference_radiobutton = 2130903549;
    public static final int v6_preference_ringtone = 2130903550;
    public static final int v6_preference_widget_animated = 2130903551;
    public static final int v6_preference_widget_checkbox = 2130903552;
    public static final int v6_progress_dialog = 2130903553;
    public static final int v6_screen_action_bar = 2130903554;
    public static final int v6_screen_action_bar_movable = 2130903555;
    public static final int v6_screen_simple = 2130903556;
    public static final int v6_select_dialog = 2130903557;
    public static final int v6_select_dialog_item = 2130903558;
    public static final int v6_select_dialog_multichoice = 2130903559;
    public static final int v6_select_dialog_singlechoice = 2130903560;
    public static final int v6_select_dropdown_popup_singlechoice = 2130903561;
    public static final int v6_simple_arrow_popup_item = 2130903562;
    public static final int v6_simple_spinner_dropdown_item = 2130903563;
}
