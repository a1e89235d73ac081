package com.norlatix.common;

/**
 * Each field is a compile-time constant, so the number is copied into every class that reads it; a
 * changed value reaches callers only when they are rebuilt.
 */
public final class R$anim {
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
