package com.norlatix.common;

/**
 * Every ID here begins with 0x7f05, and the six entries take 0x0000 to 0x0005 in name order.
 */
public final class R$animator {
        public static final int mibi_fragment_popup_down_exit = 0x7f050000;
        public static final int mibi_fragment_popup_up_enter = 0x7f050001;
        public static final int mibi_fragment_slide_left_enter = 0x7f050002;
        public static final int mibi_fragment_slide_left_exit = 0x7f050003;
        public static final int mibi_fragment_slide_right_enter = 0x7f050004;
        public static final int mibi_fragment_slide_right_exit = 0x7f050005;
    }
