package com.norlatix.common;

/**
 * Each field is a compile-time int constant, so any class that reads one keeps its own copy of the
 * number. Changing a value here reaches only code compiled again against this class.
 */
public final class R$id {
    public static final int action_bar = 2131756811;
    public static final int action_bar_container = 2131756810;
    public static final int action_bar_overlay_layout = 2131756809;
    public static final int action_bar_subtitle = 2131756796;
    public static final int action_bar_title = 2131756795;
    public static final int action_context_bar = 2131756812;
    public static final int alertTitle = 2131755664;
    public static final int animate = 2131756808;
    public static final int animate_finish = 2131756807;
    public static final int arrow_right = 2131755715;
    public static final int bold_0 = 2131755022;
    public static final int bottom = 2131755035;
    public static final int body = 2131755733;
    public static final int bubble = 2131755516;
    public static final int buttonLeft = 2131755513;
    public static final int buttonPanel = 2131755668;
    public static final int buttonRight = 2131755514;
    public static final int button_retry = 2131755507;
    public static final int cancel = 2131755740;
    public static final int checkbox = 2131756804;
    public static final int close = 2131756803;
    public static final int contentPanel = 2131755665;
    public static final int content_mask = 2131756814;
    public static final int content_wrapper = 2131756797;
    public static final int customPanel = 2131755667;
    public static final int edittext_container = 2131756806;
    public static final int error = 2131755506;
    public static final int expanded_menu = 2131756790;
    public static final int extra = 2131755515;
    public static final int holoDark = 2131755018;
    public static final int holoLight = 2131755019;
    public static final int home = 2131756792;
    public static final int icon = 2131755609;
    public static final int landscape = 2131755029;
    public static final int light_0 = 2131755023;
    public static final int login_description = 2131755625;
    public static final int login_description_app_name = 2131755626;
    public static final int login_process_container = 2131755623;
    public static final int login_progress = 2131755624;
    public static final int message = 2131755543;
    public static final int mirrored_text_group = 2131756802;
    public static final int more = 2131756793;
    public static final int network_error = 2131755628;
    public static final int none = 2131755030;
    public static final int normal = 2131755036;
    public static final int normal_0 = 2131755024;
    public static final int normal_1 = 2131755025;
    public static final int opaque = 2131755026;
    public static final int overlay = 2131755032;
    public static final int parentPanel = 2131755662;
    public static final int popup_arrow = 2131756799;
    public static final int portrait = 2131755031;
    public static final int pushedAway = 2131755033;
    public static final int radio = 2131756805;
    public static final int scrollView = 2131755666;
    public static final int select = 2131756800;
    public static final int select_dialog_listview = 2131756815;
    public static final int shortcut = 2131756794;
    public static final int split_action_bar = 2131756813;
    public static final int squeezed = 2131755034;
    public static final int text_group = 2131756801;
    public static final int title = 2131755489;
    public static final int title_layout = 2131756798;
    public static final int topPanel = 2131755663;
    public static final int transparentDark = 2131755027;
    public static final int transparentLight = 2131755028;
    public static final int up = 2131756791;
    /**
     * The v6_ ids run from 2131755009 up to 2131755017 with no gaps, nine entries in declaration
     * order. A name inserted between them needs a number of its own outside that run.
     */
    public static final int v6_action_menu_presenter = 2131755009;
    public static final int v6_am_pm = 2131755010;
    public static final int v6_content = 2131755011;
    public static final int v6_more = 2131755012;
    public static final int v6_navigation = 2131755013;
    public static final int v6_progress_circular = 2131755014;
    public static final int v6_progress_horizontal = 2131755015;
    public static final int v6_time_display = 2131755016;
    public static final int v6_view_pager = 2131755017;
    public static final int web_container = 2131755627;
    public static final int web_view = 2131755689;
    public static final int webview = 2131755598;
}
