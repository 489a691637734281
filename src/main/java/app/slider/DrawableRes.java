/*
 * Holds compile-time int constants only, inlined into any class that reads them.
 */
package app.slider;

public final class DrawableRes {
    /**
     * default_dot and selected_dot come first but break the value order. The notification entries
     * below ascend without a break from 2131165397 to 2131165408, while selected_dot at 2131165427
     * is larger than all of them.
     */
    public final static int default_dot = 2131165314;
    public final static int selected_dot=2131165427;
    public static final int notification_action_background = 2131165397;
    public static final int notification_bg = 2131165398;
    public static final int notification_bg_low = 2131165399;
    public static final int notification_bg_low_normal = 2131165400;
    public static final int notification_bg_low_pressed = 2131165401;
    public static final int notification_bg_normal = 2131165402;
    public static final int notification_bg_normal_pressed = 2131165403;
    public static final int notification_icon_background = 2131165404;
    public static final int notification_template_icon_bg = 2131165405;
    public static final int notification_template_icon_low_bg = 2131165406;
    public static final int notification_tile_bg = 2131165407;
    public static final int notify_panel_notification_icon_bg = 2131165408;

}
