package braneto.v6;

/**
 * Each value is the package byte 0x7f, the type byte 0x04, then an entry index, so 0x7f040024 is
 * entry 0x24. New constants here keep type byte 0x04.
 */
public final class R$anim {

    /**
     * Entry indexes follow name order, not declaration order, so the action bar entries
     * (0x19–0x1e) come before these.
     */
    public static final int v6_immersion_fade_in = 0x7f040024;
    public static final int v6_immersion_fade_out = 0x7f040025;
    public static final int v6_action_menu_item_in = 0x7f040020;
    public static final int v6_action_menu_in = 0x7f04001f;
    public static final int v6_action_bar_fade_in = 0x7f040019;
    public static final int v6_action_bar_fade_out = 0x7f04001a;
    public static final int v6_action_bar_slide_in_top = 0x7f04001c;
    public static final int v6_action_bar_slide_out_top = 0x7f04001e;
    public static final int v6_action_bar_slide_in_bottom = 0x7f04001b;
    public static final int v6_action_bar_slide_out_bottom = 0x7f04001d;
    public static final int v6_immersion_layout_fade_in = 0x7f040026;
    public static final int v6_immersion_layout_fade_out = 0x7f040027;
    public static final int v6_dialog_enter = 0x7f040021;
    public static final int v6_dialog_exit = 0x7f040022;
    public static final int v6_dialog_scale_down = 0x7f040023;
}
