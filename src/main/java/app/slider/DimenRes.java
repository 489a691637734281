/*
 * Holds compile-time int constants only, with no methods or state; their values are inlined into
 * each class that reads them, so those classes must be recompiled after a value changes.
 */
package app.slider;

public final class DimenRes {

    /**
     * baseCardElevation stands apart from the block below, and its value, 2131099743, is smaller
     * than every value there.
     */
    public final static int baseCardElevation=2131099743;

    /**
     * In this block the names follow ASCII order and the values strictly ascend with them, from
     * 2131099748 to 2131100067. There are gaps, such as 2131099755 through 2131099809, that no
     * field here takes.
     */
    public static final int compat_button_inset_horizontal_material = 2131099748;
    public static final int compat_button_inset_vertical_material = 2131099749;
    public static final int compat_button_padding_horizontal_material = 2131099750;
    public static final int compat_button_padding_vertical_material = 2131099751;
    public static final int compat_control_corner_material = 2131099752;
    public static final int compat_notification_large_icon_max_height = 2131099753;
    public static final int compat_notification_large_icon_max_width = 2131099754;
    public static final int fastscroll_default_thickness = 2131099810;
    public static final int fastscroll_margin = 2131099811;
    public static final int fastscroll_minimum_range = 2131099812;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099820;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131099821;
    public static final int item_touch_helper_swipe_escape_velocity = 2131099822;
    /**
     * The notification entries form one unbroken run, 2131100053 through 2131100067, with one
     * value per name.
     */
    public static final int notification_action_icon_size = 2131100053;
    public static final int notification_action_text_size = 2131100054;
    public static final int notification_big_circle_margin = 2131100055;
    public static final int notification_content_margin_start = 2131100056;
    public static final int notification_large_icon_height = 2131100057;
    public static final int notification_large_icon_width = 2131100058;
    public static final int notification_main_column_padding_top = 2131100059;
    public static final int notification_media_narrow_margin = 2131100060;
    public static final int notification_right_icon_size = 2131100061;
    public static final int notification_right_side_padding_top = 2131100062;
    public static final int notification_small_icon_background_padding = 2131100063;
    public static final int notification_small_icon_size_as_large = 2131100064;
    public static final int notification_subtext_size = 2131100065;
    public static final int notification_top_pad = 2131100066;
    public static final int notification_top_pad_large_text = 2131100067;
}
