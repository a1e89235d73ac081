package braneto.v6;

/**
 * Each field is a dimension resource ID, not a size in pixels or dp. Resolve it with the Resources
 * dimension getters before using it in layout math. Doing arithmetic on the constant itself, such
 * as v6_tab_bar_height + 1, only produces another ID-like number. The same compile-time-constant
 * rule as R$color applies: callers hold a copy of each value until they are recompiled. Every
 * value here has the upper half 0x7f0a.
 */
public final class R$dimen {

    /**
     * The values are not in name order. This first entry is 0x7f0a00a7, while the next is
     * 0x7f0a00c2, and later names jump to 0x7f0a021d. Always refer to an entry by its field name.
     */
    public static final int v6_action_bar_default_height = 0x7f0a00a7;
    public static final int v6_action_bar_stacked_tab_max_width = 0x7f0a00c2;
    public static final int v6_action_bar_subtitle_bottom_margin = 0x7f0a00c3;
    public static final int v6_action_bar_subtitle_top_margin = 0x7f0a00c4;
    public static final int v6_action_bar_tab_layout_width = 0x7f0a021d;
    public static final int v6_action_bar_tab_text_size = 0x7f0a00a8;
    public static final int v6_action_button_drawable_padding = 0x7f0a00c5;
    public static final int v6_action_mode_immersion_more_margin_right = 0x7f0a021e;
    public static final int v6_actionbar_progressbar_horizontal_padding = 0x7f0a0109;
    public static final int v6_alert_dialog_title_min_height = 0x7f0a00c6;
    public static final int v6_alphabet_indexer_overlay_offset = 0x7f0a00c7;
    public static final int v6_alphabet_indexer_overlay_padding_top = 0x7f0a00c8;
    public static final int v6_alphabet_indexer_overlay_text_size = 0x7f0a00c9;
    public static final int v6_alphabet_indexer_text_size = 0x7f0a00ca;
    public static final int v6_arrow_popup_window_list_max_height = 0x7f0a00cb;
    public static final int v6_arrow_popup_window_min_border = 0x7f0a00cc;
    public static final int v6_button_text_size = 0x7f0a00cd;
    public static final int v6_checkbox_padding_left = 0x7f0a021f;
    public static final int v6_config_prefDialogWidth = 0x7f0a00ce;
    public static final int v6_contact_photo_width = 0x7f0a00cf;
    public static final int v6_date_picker_dialog_marginBottom = 0x7f0a0220;
    public static final int v6_dialog_checkbox_horizontal_padding = 0x7f0a00d0;
    public static final int v6_dialog_checkbox_vertical_padding = 0x7f0a00d1;
    public static final int v6_dialog_custom_horizontal_padding = 0x7f0a00d2;
    public static final int v6_dialog_custom_vertical_padding = 0x7f0a00d3;
    public static final int v6_dialog_fixed_height_major = 0x7f0a00a9;
    public static final int v6_dialog_fixed_height_major_small = 0x7f0a0221;
    public static final int v6_dialog_fixed_height_minor = 0x7f0a00aa;
    public static final int v6_dialog_fixed_height_minor_small = 0x7f0a0222;
    public static final int v6_dialog_fixed_width_major = 0x7f0a00ab;
    public static final int v6_dialog_fixed_width_major_small = 0x7f0a0223;
    public static final int v6_dialog_fixed_width_minor = 0x7f0a00ac;
    public static final int v6_dialog_fixed_width_minor_small = 0x7f0a0224;
    public static final int v6_dialog_max_height_major = 0x7f0a00ad;
    public static final int v6_dialog_max_height_minor = 0x7f0a00ae;
    public static final int v6_dialog_max_width_major = 0x7f0a00af;
    public static final int v6_dialog_max_width_minor = 0x7f0a00b0;
    public static final int v6_dialog_message_horizontal_padding = 0x7f0a00d4;
    public static final int v6_dialog_message_vertical_padding = 0x7f0a00d5;
    public static final int v6_dialog_min_width_major = 0x7f0a00b1;
    public static final int v6_dialog_min_width_minor = 0x7f0a00b2;
    public static final int v6_dialog_title_horizontal_padding = 0x7f0a010a;
    public static final int v6_dialog_title_vertical_padding = 0x7f0a010b;
    public static final int v6_guide_popup_horizontal_padding = 0x7f0a0225;
    public static final int v6_guide_popup_line_length = 0x7f0a010c;
    public static final int v6_guide_popup_start_point_radius = 0x7f0a010d;
    public static final int v6_guide_popup_text_radius = 0x7f0a010e;
    public static final int v6_guide_popup_text_size = 0x7f0a010f;
    public static final int v6_guide_popup_vertical_padding = 0x7f0a0226;
    public static final int v6_guide_popup_window_min_height = 0x7f0a00d6;
    public static final int v6_guide_popup_window_min_width = 0x7f0a00d7;
    public static final int v6_guide_popup_window_padding = 0x7f0a00d8;
    public static final int v6_immersion_list_padding_bottom = 0x7f0a0227;
    public static final int v6_immersion_menu_window_width = 0x7f0a0228;
    public static final int v6_landscape_navigation_width = 0x7f0a00d9;
    public static final int v6_large_text_size = 0x7f0a00da;
    public static final int v6_license_activity_padding = 0x7f0a0229;
    public static final int v6_list_preferred_item_height = 0x7f0a00b3;
    public static final int v6_list_preferred_item_height_large = 0x7f0a00b4;
    public static final int v6_list_preferred_item_height_small = 0x7f0a00b5;
    public static final int v6_list_preferred_item_padding_left = 0x7f0a00db;
    public static final int v6_list_preferred_item_padding_right = 0x7f0a00dc;
    public static final int v6_listview_horizontal_padding = 0x7f0a00dd;
    public static final int v6_navigation_divider_width = 0x7f0a00de;
    public static final int v6_normal_text_size = 0x7f0a00df;
    public static final int v6_numberpicker_label_padding = 0x7f0a00e0;
    public static final int v6_numberpicker_label_text_size = 0x7f0a00e1;
    public static final int v6_numberpicker_text_size_highlight = 0x7f0a00e2;
    public static final int v6_numberpicker_text_size_hint = 0x7f0a00e3;
    public static final int v6_portrait_navigation_width = 0x7f0a00e4;
    public static final int v6_preference_button_margin_top = 0x7f0a022a;
    public static final int v6_preference_category_item_padding_side = 0x7f0a00e5;
    public static final int v6_preference_child_padding_side = 0x7f0a00e6;
    public static final int v6_preference_custom_widget_margin_right = 0x7f0a00e7;
    public static final int v6_preference_dialog_edittext_margin = 0x7f0a00e8;
    public static final int v6_preference_dialog_edittext_padding_side = 0x7f0a00e9;
    public static final int v6_preference_dialog_edittext_padding_top = 0x7f0a00ea;
    public static final int v6_preference_fragment_padding_bottom = 0x7f0a00eb;
    public static final int v6_preference_fragment_padding_side = 0x7f0a00ec;
    public static final int v6_preference_horizontal_extra_padding = 0x7f0a00ed;
    public static final int v6_preference_icon_max_height = 0x7f0a022b;
    /**
     * v6_preference_icon_minWidth (0x7f0a00ee) and v6_preference_icon_min_width (0x7f0a022c) are
     * two separate resources with different IDs. Swapping one name for the other changes which
     * size is read.
     */
    public static final int v6_preference_icon_minWidth = 0x7f0a00ee;
    public static final int v6_preference_icon_min_width = 0x7f0a022c;
    public static final int v6_preference_icon_padding_side = 0x7f0a00ef;
    public static final int v6_preference_item_padding_bottom = 0x7f0a00f0;
    public static final int v6_preference_item_padding_inner = 0x7f0a00f1;
    public static final int v6_preference_item_padding_side = 0x7f0a00f2;
    /**
     * Only the name marks this entry. Like every other field, its value (0x7f0a00f3) is an ID, and
     * the size it stands for comes from the resource lookup.
     */
    public static final int v6_preference_item_padding_side_zero = 0x7f0a00f3;
    public static final int v6_preference_item_padding_top = 0x7f0a00f4;
    public static final int v6_preference_screen_padding_bottom = 0x7f0a00f5;
    public static final int v6_preference_value_padding_bottom = 0x7f0a00f6;
    public static final int v6_preference_value_padding_top = 0x7f0a00f7;
    public static final int v6_preference_widget_width = 0x7f0a00f8;
    public static final int v6_progressbar_horizontal_height = 0x7f0a00f9;
    public static final int v6_progressbar_horizontal_indeterminate_height = 0x7f0a00fa;
    public static final int v6_progressbar_horizontal_small_height = 0x7f0a00fb;
    public static final int v6_progressbar_horizontal_top_padding = 0x7f0a0110;
    public static final int v6_progressbar_size = 0x7f0a00fc;
    public static final int v6_progressbar_size_small = 0x7f0a00fd;
    public static final int v6_ratingbar_size = 0x7f0a00fe;
    public static final int v6_ratingbar_size_indicator = 0x7f0a00ff;
    public static final int v6_ratingbar_size_large = 0x7f0a0100;
    public static final int v6_ratingbar_size_small = 0x7f0a0101;
    public static final int v6_screenshot_blur_radius = 0x7f0a022d;
    public static final int v6_secondary_text_size = 0x7f0a0102;
    public static final int v6_seekbar_height = 0x7f0a0103;
    public static final int v6_small_text_size = 0x7f0a0104;
    public static final int v6_spinner_dropdown_selector_padding = 0x7f0a0105;
    public static final int v6_split_action_bar_default_height = 0x7f0a00b6;
    public static final int v6_split_action_bar_overlay_height = 0x7f0a0106;
    public static final int v6_tab_bar_height = 0x7f0a00b7;
    public static final int v6_tab_bar_text_size = 0x7f0a00b8;
}
