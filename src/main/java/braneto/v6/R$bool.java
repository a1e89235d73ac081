package braneto.v6;

/**
 * Type byte 0x0f holds these booleans; 0x7f0f0007 is entry 0x07. Indexes follow name order, so the
 * abc entries (0x01–0x05) precede v6_action_bar_embed_tabs (0x06).
 */
public final class R$bool {

    public static final int v6_action_bar_tight_title = 0x7f0f0007;
    public static final int v6_action_menu_blur_enabled = 0x7f0f0008;
    public static final int v6_abc_config_actionMenuItemAllCaps = 0x7f0f0002;
    public static final int v6_abc_config_allowActionMenuItemTextWithIcon = 0x7f0f0003;
    public static final int v6_abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0f0004;
    public static final int v6_abc_action_bar_expanded_action_views_exclusive = 0x7f0f0001;
    public static final int v6_abc_split_action_bar_is_narrow = 0x7f0f0005;
    public static final int v6_preference_item_bg_enable_variablePadding = 0x7f0f0009;
    public static final int v6_action_bar_embed_tabs = 0x7f0f0006;
}
