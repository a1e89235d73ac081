package com.norlatix.common;

public final class R {
    /**
     * Each field is a compile-time constant, so the number is copied into every class that reads it; a
     * changed value reaches callers only when they are rebuilt.
     */
    public static final class anim {
            /**
             * Every ID here begins with 0x7f04: the package byte, then the type byte shared by the
             * whole class.
             */
            public static final int mibi_web_login_finish_login_process_exit = 0x7f04000c;
            public static final int mibi_web_login_finish_webview_enter = 0x7f04000d;
            public static final int mibi_web_login_process_description_exit = 0x7f04000e;
            public static final int mibi_web_login_process_enter = 0x7f04000f;
            public static final int mibi_web_login_process_progress_exit = 0x7f040010;
            public static final int v6_action_bar_fade_in = 0x7f040019;
            public static final int v6_action_bar_fade_out = 0x7f04001a;
            public static final int v6_action_bar_slide_in_bottom = 0x7f04001b;
            public static final int v6_action_bar_slide_in_top = 0x7f04001c;
            public static final int v6_action_bar_slide_out_bottom = 0x7f04001d;
            public static final int v6_action_bar_slide_out_top = 0x7f04001e;
            public static final int v6_action_menu_in = 0x7f04001f;
            public static final int v6_action_menu_item_in = 0x7f040020;
            public static final int v6_dialog_enter = 0x7f040021;
            public static final int v6_dialog_exit = 0x7f040022;
            public static final int v6_dialog_scale_down = 0x7f040023;
            public static final int v6_immersion_fade_in = 0x7f040024;
            public static final int v6_immersion_fade_out = 0x7f040025;
            public static final int v6_immersion_layout_fade_in = 0x7f040026;
            public static final int v6_immersion_layout_fade_out = 0x7f040027;
        }

    /**
     * Every ID here begins with 0x7f05, and the six entries take 0x0000 to 0x0005 in name order.
     */
    public static final class animator {
            public static final int mibi_fragment_popup_down_exit = 0x7f050000;
            public static final int mibi_fragment_popup_up_enter = 0x7f050001;
            public static final int mibi_fragment_slide_left_enter = 0x7f050002;
            public static final int mibi_fragment_slide_left_exit = 0x7f050003;
            public static final int mibi_fragment_slide_right_enter = 0x7f050004;
            public static final int mibi_fragment_slide_right_exit = 0x7f050005;
        }

    /**
     * Resources lookups use these numbers exactly as written, so each one must match the resource
     * table packaged with this class. A number that matches no entry makes lookups such as getDrawable
     * throw Resources.NotFoundException. A number that matches another entry silently loads that other
     * drawable. Being constant ints, these fields also work as case labels in a switch.
     */
    public static final class drawable {
            /**
             * IDs fall into two runs here, mibi_ from 0x7f0201e6 to 0x7f02023c and v6_ from 0x7f0204d1
             * to 0x7f0205d9. Within each run the IDs rise in the same order as the names sort.
             */
            public static final int mibi_action_bar_back_light = 0x7f0201e6;
            public static final int mibi_action_bar_back_normal_light = 0x7f0201e7;
            public static final int mibi_action_bar_back_pressed_light = 0x7f0201e8;
            public static final int mibi_arrow_right = 0x7f0201ea;
            public static final int mibi_arrow_right_disable = 0x7f0201eb;
            public static final int mibi_arrow_right_normal = 0x7f0201ec;
            public static final int mibi_arrow_right_pressed = 0x7f0201ed;
            public static final int mibi_bubble = 0x7f0201f2;
            public static final int mibi_content_empty_icon_light = 0x7f020201;
            public static final int mibi_counter_close = 0x7f020202;
            public static final int mibi_dialog_bg_light = 0x7f020205;
            public static final int mibi_edit_text_error = 0x7f020208;
            public static final int mibi_grid_view_item_bg_light = 0x7f020210;
            public static final int mibi_grid_view_item_bg_normal = 0x7f020211;
            public static final int mibi_grid_view_item_bg_pressed = 0x7f020212;
            public static final int mibi_group_single_item_bg_light = 0x7f020218;
            public static final int mibi_ic_milicenter = 0x7f02021f;
            public static final int mibi_ic_milicenter_status_bar = 0x7f020220;
            public static final int mibi_payment_action_bar_bg = 0x7f020233;
            public static final int mibi_progressbar_indeterminate_bg_dark = 0x7f020235;
            public static final int mibi_progressbar_indeterminate_circle_dark = 0x7f020236;
            public static final int mibi_progressbar_indeterminate_dark = 0x7f020237;
            public static final int mibi_single_item_bg = 0x7f02023c;
            /**
             * In the v6_ run every entry is exactly one above the one before it. This holds for 265
             * fields, from 0x7f0204d1 up to 0x7f0205d9.
             */
            public static final int v6_action_bar_back_light = 0x7f0204d1;
            public static final int v6_action_bar_back_normal_light = 0x7f0204d2;
            public static final int v6_action_bar_back_pressed_light = 0x7f0204d3;
            public static final int v6_action_bar_back_search_light = 0x7f0204d4;
            public static final int v6_action_bar_back_search_normal_light = 0x7f0204d5;
            public static final int v6_action_bar_back_search_pressed_light = 0x7f0204d6;
            public static final int v6_action_bar_bg_light = 0x7f0204d7;
            public static final int v6_action_bar_bg_navigation_light = 0x7f0204d8;
            public static final int v6_action_bar_embeded_tabs_bg_light = 0x7f0204d9;
            public static final int v6_action_bar_navigate_light = 0x7f0204da;
            public static final int v6_action_bar_navigate_normal_light = 0x7f0204db;
            public static final int v6_action_bar_navigate_pressed_light = 0x7f0204dc;
            public static final int v6_action_bar_split_bg_expanded_light = 0x7f0204dd;
            public static final int v6_action_bar_split_bg_light = 0x7f0204de;
            public static final int v6_action_bar_split_bg_navigation_light = 0x7f0204df;
            public static final int v6_action_bar_split_top_line_light = 0x7f0204e0;
            public static final int v6_action_bar_stack_bg_light = 0x7f0204e1;
            public static final int v6_action_bar_tab_bg_light = 0x7f0204e2;
            public static final int v6_action_bar_tab_bg_normal_light = 0x7f0204e3;
            public static final int v6_action_bar_tab_bg_pressed_light = 0x7f0204e4;
            public static final int v6_action_bar_tab_bg_selected_light = 0x7f0204e5;
            public static final int v6_action_bar_title_stack_bg_light = 0x7f0204e6;
            public static final int v6_action_button_bg_disable_light = 0x7f0204e7;
            public static final int v6_action_button_bg_light = 0x7f0204e8;
            public static final int v6_action_button_bg_normal_light = 0x7f0204e9;
            public static final int v6_action_button_bg_pressed_light = 0x7f0204ea;
            public static final int v6_action_button_bg_selected_light = 0x7f0204eb;
            public static final int v6_action_button_bg_selected_pressed_light = 0x7f0204ec;
            public static final int v6_action_button_more_disable_light = 0x7f0204ed;
            public static final int v6_action_button_more_light = 0x7f0204ee;
            public static final int v6_action_button_more_normal_light = 0x7f0204ef;
            public static final int v6_action_button_more_pressed_light = 0x7f0204f0;
            public static final int v6_action_button_more_selected_light = 0x7f0204f1;
            public static final int v6_action_mode_immersion_close_light = 0x7f0204f2;
            public static final int v6_action_mode_immersion_close_light_n = 0x7f0204f3;
            public static final int v6_action_mode_immersion_close_light_p = 0x7f0204f4;
            public static final int v6_action_mode_immersion_done_light = 0x7f0204f5;
            public static final int v6_action_mode_immersion_done_light_n = 0x7f0204f6;
            public static final int v6_action_mode_immersion_done_light_p = 0x7f0204f7;
            public static final int v6_action_mode_immersion_more_light = 0x7f0204f8;
            public static final int v6_action_mode_immersion_more_light_n = 0x7f0204f9;
            public static final int v6_action_mode_immersion_more_light_p = 0x7f0204fa;
            public static final int v6_action_mode_title_button_bg_disable_light = 0x7f0204fb;
            public static final int v6_action_mode_title_button_bg_light = 0x7f0204fc;
            public static final int v6_action_mode_title_button_bg_normal_light = 0x7f0204fd;
            public static final int v6_action_mode_title_button_bg_pressed_light = 0x7f0204fe;
            public static final int v6_alphabet_indexer_bg = 0x7f0204ff;
            public static final int v6_alphabet_indexer_overlay = 0x7f020500;
            public static final int v6_alphabet_indexer_text_highlight_bg = 0x7f020501;
            public static final int v6_arrow_popup_bg_dark = 0x7f020502;
            public static final int v6_arrow_popup_bg_light = 0x7f020503;
            public static final int v6_arrow_popup_bottom_dark = 0x7f020504;
            public static final int v6_arrow_popup_bottom_light = 0x7f020505;
            public static final int v6_arrow_popup_left_dark = 0x7f020506;
            public static final int v6_arrow_popup_left_light = 0x7f020507;
            public static final int v6_arrow_popup_right_dark = 0x7f020508;
            public static final int v6_arrow_popup_right_light = 0x7f020509;
            public static final int v6_arrow_popup_top_dark = 0x7f02050a;
            public static final int v6_arrow_popup_top_light = 0x7f02050b;
            public static final int v6_arrow_popup_top_with_title_light = 0x7f02050c;
            public static final int v6_arrow_right = 0x7f02050d;
            public static final int v6_arrow_right_disable = 0x7f02050e;
            public static final int v6_arrow_right_normal = 0x7f02050f;
            public static final int v6_arrow_right_pressed = 0x7f020510;
            public static final int v6_auto_complete_text_input_background = 0x7f020511;
            public static final int v6_auto_complete_text_popup_background = 0x7f020512;
            public static final int v6_btn_bg_dialog_first_normal_light = 0x7f020513;
            public static final int v6_btn_bg_dialog_first_pressed_light = 0x7f020514;
            public static final int v6_btn_bg_dialog_last_normal_light = 0x7f020515;
            public static final int v6_btn_bg_dialog_last_pressed_light = 0x7f020516;
            public static final int v6_btn_bg_dialog_light = 0x7f020517;
            public static final int v6_btn_bg_dialog_light_first = 0x7f020518;
            public static final int v6_btn_bg_dialog_light_last = 0x7f020519;
            public static final int v6_btn_bg_dialog_light_middle = 0x7f02051a;
            public static final int v6_btn_bg_dialog_light_single = 0x7f02051b;
            public static final int v6_btn_bg_dialog_middle_normal_light = 0x7f02051c;
            public static final int v6_btn_bg_dialog_middle_pressed_light = 0x7f02051d;
            public static final int v6_btn_bg_dialog_single_normal_light = 0x7f02051e;
            public static final int v6_btn_bg_dialog_single_pressed_light = 0x7f02051f;
            public static final int v6_btn_bg_edit_dialog_default_disable_light = 0x7f020520;
            public static final int v6_btn_bg_edit_dialog_default_light = 0x7f020521;
            public static final int v6_btn_bg_edit_dialog_default_normal_light = 0x7f020522;
            public static final int v6_btn_bg_edit_dialog_default_pressed_light = 0x7f020523;
            public static final int v6_btn_bg_edit_dialog_disable_light = 0x7f020524;
            public static final int v6_btn_bg_edit_dialog_light = 0x7f020525;
            public static final int v6_btn_bg_edit_dialog_normal_light = 0x7f020526;
            public static final int v6_btn_bg_edit_dialog_pressed_light = 0x7f020527;
            public static final int v6_btn_bg_first_normal_light = 0x7f020528;
            public static final int v6_btn_bg_first_pressed_light = 0x7f020529;
            public static final int v6_btn_bg_last_normal_light = 0x7f02052a;
            public static final int v6_btn_bg_last_pressed_light = 0x7f02052b;
            public static final int v6_btn_bg_light = 0x7f02052c;
            public static final int v6_btn_bg_middle_normal_light = 0x7f02052d;
            public static final int v6_btn_bg_middle_pressed_light = 0x7f02052e;
            public static final int v6_btn_bg_rect_light = 0x7f02052f;
            public static final int v6_btn_bg_rect_normal_light = 0x7f020530;
            public static final int v6_btn_bg_rect_pressed_light = 0x7f020531;
            public static final int v6_btn_bg_single_normal_light = 0x7f020532;
            public static final int v6_btn_bg_single_pressed_light = 0x7f020533;
            public static final int v6_btn_bg_warn_light = 0x7f020534;
            public static final int v6_btn_bg_warn_single_disable_light = 0x7f020535;
            public static final int v6_btn_bg_warn_single_normal_light = 0x7f020536;
            public static final int v6_btn_bg_warn_single_pressed_light = 0x7f020537;
            public static final int v6_btn_checkbox_light = 0x7f020538;
            public static final int v6_btn_checkbox_off_disabled_light = 0x7f020539;
            public static final int v6_btn_checkbox_off_normal_light = 0x7f02053a;
            public static final int v6_btn_checkbox_on_disabled_light = 0x7f02053b;
            public static final int v6_btn_checkbox_on_normal_light = 0x7f02053c;
            public static final int v6_btn_comment_bg_light = 0x7f02053d;
            public static final int v6_btn_comment_normal_light = 0x7f02053e;
            public static final int v6_btn_comment_pressed_light = 0x7f02053f;
            public static final int v6_btn_comment_selected_light = 0x7f020540;
            public static final int v6_btn_favorite_bg_light = 0x7f020541;
            public static final int v6_btn_favorite_disable_light = 0x7f020542;
            public static final int v6_btn_favorite_normal_light = 0x7f020543;
            public static final int v6_btn_favorite_pressed_light = 0x7f020544;
            public static final int v6_btn_favorite_selected_light = 0x7f020545;
            public static final int v6_btn_radio_light = 0x7f020546;
            public static final int v6_btn_radio_off_light = 0x7f020547;
            public static final int v6_btn_radio_on_light = 0x7f020548;
            public static final int v6_btn_share_bg_light = 0x7f020549;
            public static final int v6_btn_share_disable_light = 0x7f02054a;
            public static final int v6_btn_share_normal_light = 0x7f02054b;
            public static final int v6_btn_share_pressed_light = 0x7f02054c;
            public static final int v6_btn_share_selected_light = 0x7f02054d;
            public static final int v6_dialog_bg_light = 0x7f02054e;
            public static final int v6_dialog_button_bar_bg = 0x7f02054f;
            public static final int v6_dialog_title_bg_light = 0x7f020550;
            public static final int v6_dropdown_listview_bg_light = 0x7f020551;
            public static final int v6_dynamic_listview_dragging_item_shadow = 0x7f020552;
            public static final int v6_edit_text_bg_light = 0x7f020553;
            public static final int v6_edit_text_bg_single_light = 0x7f020554;
            public static final int v6_edit_text_bg_spinner_first_light = 0x7f020555;
            public static final int v6_edit_text_bg_spinner_last_light = 0x7f020556;
            public static final int v6_edit_text_bg_spinner_light = 0x7f020557;
            public static final int v6_edit_text_bg_spinner_middle_light = 0x7f020558;
            public static final int v6_edit_text_bg_spinner_single_light = 0x7f020559;
            public static final int v6_fastscroll_thumb_light = 0x7f02055a;
            public static final int v6_guide_popup_bottom = 0x7f02055b;
            public static final int v6_guide_popup_left = 0x7f02055c;
            public static final int v6_guide_popup_right = 0x7f02055d;
            public static final int v6_guide_popup_top = 0x7f02055e;
            /**
             * Example of the layout: 0x7f02055f splits into package 0x7f, type 0x02 and entry 0x055f,
             * which is 1375 in decimal.
             */
            public static final int v6_ic_main = 0x7f02055f;
            public static final int v6_immersion_blur_mask_light = 0x7f020560;
            public static final int v6_immersion_item_bg_light = 0x7f020561;
            public static final int v6_immersion_item_bg_normal_light = 0x7f020562;
            public static final int v6_immersion_item_bg_pressed_light = 0x7f020563;
            public static final int v6_immersion_item_single_bg_normal_light = 0x7f020564;
            public static final int v6_immersion_item_single_bg_pressed_light = 0x7f020565;
            public static final int v6_immersion_window_footer_background_light = 0x7f020566;
            public static final int v6_list_item_bg_dialog_light = 0x7f020567;
            public static final int v6_list_item_bg_dialog_single_normal_light = 0x7f020568;
            public static final int v6_list_item_bg_dialog_single_pressed_light = 0x7f020569;
            public static final int v6_list_item_bg_dropdown_popup_light = 0x7f02056a;
            public static final int v6_list_item_bg_dropdown_popup_single_normal_light = 0x7f02056b;
            public static final int v6_list_item_bg_dropdown_popup_single_pressed_light = 0x7f02056c;
            public static final int v6_list_item_bg_light = 0x7f02056d;
            public static final int v6_list_item_overstepped_light = 0x7f02056e;
            public static final int v6_list_item_overstepped_pressed_light = 0x7f02056f;
            public static final int v6_list_item_single_bg_activated_light = 0x7f020570;
            public static final int v6_list_item_single_bg_normal_light = 0x7f020571;
            public static final int v6_list_item_single_bg_pressed_light = 0x7f020572;
            public static final int v6_list_item_single_bg_selected_light = 0x7f020573;
            public static final int v6_list_menu_bg_dark = 0x7f020574;
            public static final int v6_list_menu_bg_light = 0x7f020575;
            public static final int v6_list_menu_item_bg_light = 0x7f020576;
            public static final int v6_list_menu_item_bg_single_normal_light = 0x7f020577;
            public static final int v6_list_menu_item_bg_single_pressed_light = 0x7f020578;
            public static final int v6_list_popup_item_bg_light = 0x7f020579;
            public static final int v6_list_popup_single_item_bg_normal_light = 0x7f02057a;
            public static final int v6_list_popup_single_item_bg_pressed_light = 0x7f02057b;
            public static final int v6_list_small_item_bg_light = 0x7f02057c;
            public static final int v6_list_small_item_overstepped = 0x7f02057d;
            public static final int v6_list_small_item_overstepped_pressed_light = 0x7f02057e;
            public static final int v6_list_small_item_single_bg_normal_light = 0x7f02057f;
            public static final int v6_list_small_item_single_bg_pressed_light = 0x7f020580;
            public static final int v6_list_small_view_item_group_header_bg_light = 0x7f020581;
            public static final int v6_list_view_item_group_header_bg_light = 0x7f020582;
            public static final int v6_loading_view_bg = 0x7f020583;
            public static final int v6_navigation_divider = 0x7f020584;
            public static final int v6_navigation_shadow = 0x7f020585;
            /**
             * Suffixes 1 to 4 land on consecutive IDs, 0x7f020586 to 0x7f020589. Nothing declared here
             * binds one mask to the next, so name each mask by its own field rather than adding an
             * offset to the first.
             */
            public static final int v6_popup_mask_1 = 0x7f020586;
            public static final int v6_popup_mask_2 = 0x7f020587;
            public static final int v6_popup_mask_3 = 0x7f020588;
            public static final int v6_popup_mask_4 = 0x7f020589;
            public static final int v6_preference_animate = 0x7f02058a;
            public static final int v6_preference_animate_finish = 0x7f02058b;
            public static final int v6_preference_category_background = 0x7f02058c;
            public static final int v6_preference_category_background_first_no_title = 0x7f02058d;
            public static final int v6_preference_category_background_no_title = 0x7f02058e;
            public static final int v6_preference_item_bg = 0x7f02058f;
            public static final int v6_preference_item_single_bg = 0x7f020590;
            public static final int v6_preference_rotate_animate = 0x7f020591;
            public static final int v6_preference_single_item_bg_activated = 0x7f020592;
            public static final int v6_preference_single_item_bg_normal = 0x7f020593;
            public static final int v6_preference_single_item_bg_pressed = 0x7f020594;
            public static final int v6_preference_single_item_bg_selected = 0x7f020595;
            public static final int v6_progressbar_horizontal = 0x7f020596;
            public static final int v6_progressbar_horizontal_bg = 0x7f020597;
            public static final int v6_progressbar_horizontal_indeterminate = 0x7f020598;
            /**
             * The unnumbered indeterminate name sorts first and takes 0x7f020598. Frames 1 to 5 follow
             * at 0x7f020599 to 0x7f02059d, so the first ID plus one is frame 1, not frame 2.
             */
            public static final int v6_progressbar_horizontal_indeterminate1 = 0x7f020599;
            public static final int v6_progressbar_horizontal_indeterminate2 = 0x7f02059a;
            public static final int v6_progressbar_horizontal_indeterminate3 = 0x7f02059b;
            public static final int v6_progressbar_horizontal_indeterminate4 = 0x7f02059c;
            public static final int v6_progressbar_horizontal_indeterminate5 = 0x7f02059d;
            public static final int v6_progressbar_horizontal_primary = 0x7f02059e;
            public static final int v6_progressbar_horizontal_secondary = 0x7f02059f;
            public static final int v6_progressbar_horizontal_small_bg_light = 0x7f0205a0;
            public static final int v6_progressbar_horizontal_small_light = 0x7f0205a1;
            public static final int v6_progressbar_horizontal_small_primary_light = 0x7f0205a2;
            public static final int v6_progressbar_horizontal_small_secondary_light = 0x7f0205a3;
            public static final int v6_progressbar_indeterminate_bg_light = 0x7f0205a4;
            public static final int v6_progressbar_indeterminate_bg_small_light = 0x7f0205a5;
            public static final int v6_progressbar_indeterminate_circle_light = 0x7f0205a6;
            public static final int v6_progressbar_indeterminate_circle_small_light = 0x7f0205a7;
            public static final int v6_progressbar_indeterminate_light = 0x7f0205a8;
            public static final int v6_progressbar_indeterminate_small_light = 0x7f0205a9;
            public static final int v6_progressbar_progress_indeterminate_mask = 0x7f0205aa;
            public static final int v6_progressbar_progress_indeterminate_mask_small_light = 0x7f0205ab;
            public static final int v6_screen_view_arrow_left = 0x7f0205ac;
            public static final int v6_screen_view_arrow_left_gray = 0x7f0205ad;
            public static final int v6_screen_view_arrow_right = 0x7f0205ae;
            public static final int v6_screen_view_arrow_right_gray = 0x7f0205af;
            public static final int v6_screen_view_seek_point_highlight = 0x7f0205b0;
            public static final int v6_screen_view_seek_point_normal = 0x7f0205b1;
            public static final int v6_screen_view_seek_point_selector = 0x7f0205b2;
            public static final int v6_screen_view_slide_bar = 0x7f0205b3;
            public static final int v6_screen_view_slide_bar_bg = 0x7f0205b4;
            public static final int v6_scrollbar_thumb_horizontal_light = 0x7f0205b5;
            public static final int v6_scrollbar_thumb_vertical_light = 0x7f0205b6;
            public static final int v6_settings_window_bg_light = 0x7f0205b7;
            public static final int v6_settings_window_bg_navigation_light = 0x7f0205b8;
            public static final int v6_sliding_btn_bar_off_light = 0x7f0205b9;
            public static final int v6_sliding_btn_bar_on_light = 0x7f0205ba;
            public static final int v6_sliding_btn_bg_light = 0x7f0205bb;
            public static final int v6_sliding_btn_frame_light = 0x7f0205bc;
            public static final int v6_sliding_btn_mask_light = 0x7f0205bd;
            public static final int v6_sliding_btn_slider_off_light = 0x7f0205be;
            public static final int v6_sliding_btn_slider_off_normal_light = 0x7f0205bf;
            public static final int v6_sliding_btn_slider_off_pressed_light = 0x7f0205c0;
            public static final int v6_sliding_btn_slider_on_light = 0x7f0205c1;
            public static final int v6_sliding_btn_slider_on_normal_light = 0x7f0205c2;
            public static final int v6_sliding_btn_slider_on_pressed_light = 0x7f0205c3;
            public static final int v6_tab_bar_bg = 0x7f0205c4;
            public static final int v6_tab_bar_bg_light = 0x7f0205c5;
            public static final int v6_tab_bg_first_normal_light = 0x7f0205c6;
            public static final int v6_tab_bg_first_pressed_light = 0x7f0205c7;
            public static final int v6_tab_bg_first_selected_light = 0x7f0205c8;
            public static final int v6_tab_bg_last_normal_light = 0x7f0205c9;
            public static final int v6_tab_bg_last_pressed_light = 0x7f0205ca;
            public static final int v6_tab_bg_last_selected_light = 0x7f0205cb;
            public static final int v6_tab_bg_light = 0x7f0205cc;
            public static final int v6_tab_bg_middle_normal_light = 0x7f0205cd;
            public static final int v6_tab_bg_middle_pressed_light = 0x7f0205ce;
            public static final int v6_tab_bg_middle_selected_light = 0x7f0205cf;
            public static final int v6_tab_bg_single_normal_light = 0x7f0205d0;
            public static final int v6_tab_bg_single_pressed_light = 0x7f0205d1;
            public static final int v6_tab_bg_single_selected_light = 0x7f0205d2;
            public static final int v6_tab_indicator_light = 0x7f0205d3;
            public static final int v6_text_cursor_light = 0x7f0205d4;
            public static final int v6_window_bg_light = 0x7f0205d5;
            public static final int v6_window_bg_navigation_light = 0x7f0205d6;
            public static final int v6_window_content_mask = 0x7f0205d7;
            public static final int v6_window_content_mask_navigation = 0x7f0205d8;
            public static final int v6_word_photo_bg = 0x7f0205d9;
        }

    /**
     * Each field is a compile-time int constant, so any class that reads one keeps its own copy of the
     * number. Changing a value here reaches only code compiled again against this class.
     */
    public static final class id {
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
        public static final int progress = 0x7f101500;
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

    /**
     * These are also compile-time int constants, so callers keep their own copies of the numbers. No
     * value repeats inside this class, and no value here matches one in R$id.
     */
    public static final class layout {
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

    public static final class attr {
        public static final int mibi_fontStyle = 0x7f011500;
    }

    public static final class string {
        public static final int mibi_btn_back = 0x7f0807e1;
        public static final int mibi_error_account_changed_summary = 0x7f080815;
        public static final int mibi_error_account_throtting = 0x7f080817;
        public static final int mibi_error_auth_summary = 0x7f080818;
        public static final int mibi_error_cert_date_summary = 0x7f080819;
        public static final int mibi_error_invalid_device = 0x7f080821;
        public static final int mibi_error_network_summary = 0x7f080823;
        public static final int mibi_error_server_summary = 0x7f080829;
        public static final int mibi_password_error = 0x7f080886;
        public static final int mibi_process_expired = 0x7f0808a7;
        public static final int mibi_web_login = 0x7f0808f1;
        public static final int mibi_web_login_app_description = 0x7f0808f2;
        public static final int mibi_web_login_description = 0x7f0808f3;
    }

    /**
     * The attrs of each styleable are sorted by their ids; the index constants point into them.
     */
    public static final class styleable {
        public static final int[] Mibi_MiuiDigitFontTextView = new int[] {
            0x7f011500
        };
        public static final int Mibi_MiuiDigitFontTextView_mibi_fontStyle = 0;
        public static final int[] Mibi_UnevenGrid = new int[] {
            0x01010114, 0x01010115, 0x01010118
        };
        public static final int Mibi_UnevenGrid_android_horizontalSpacing = 0;
        public static final int Mibi_UnevenGrid_android_verticalSpacing = 1;
        public static final int Mibi_UnevenGrid_android_numColumns = 2;
    }
}
