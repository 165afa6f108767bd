/*
 * Maps notification, compat button and browser-actions menu dimension names to int identifiers as
 * compile-time constants, which Java copies into callers, so a changed value reaches them only
 * after they are recompiled.
 */
package app.dimens;

public final class NotificationDimens {
    /**
     * Names appear in character order and values rise with them, in three contiguous runs:
     * 2131165266 to 2131165267, 2131165289 to 2131165295, and 2131165550 to 2131165564.
     */
    public static final int browser_actions_context_menu_max_width =
            2131165266;
    public static final int browser_actions_context_menu_min_padding =
            2131165267;
    public static final int compat_button_inset_horizontal_material =
            2131165289;
    public static final int compat_button_inset_vertical_material =
            2131165290;
    public static final int compat_button_padding_horizontal_material =
            2131165291;
    public static final int compat_button_padding_vertical_material =
            2131165292;
    public static final int compat_control_corner_material =
            2131165293;
    /**
     * The compat large-icon max height and max width are separate ids from
     * notification_large_icon_height and notification_large_icon_width below.
     */
    public static final int compat_notification_large_icon_max_height =
            2131165294;
    public static final int compat_notification_large_icon_max_width =
            2131165295;
    /**
     * The notification_ entries follow each other without gaps, so notification_top_pad_large_text
     * at 2131165564 is fourteen above notification_action_icon_size at 2131165550.
     */
    public static final int notification_action_icon_size =
            2131165550;
    public static final int notification_action_text_size =
            2131165551;
    public static final int notification_big_circle_margin =
            2131165552;
    public static final int notification_content_margin_start =
            2131165553;
    public static final int notification_large_icon_height =
            2131165554;
    public static final int notification_large_icon_width =
            2131165555;
    public static final int notification_main_column_padding_top =
            2131165556;
    public static final int notification_media_narrow_margin =
            2131165557;
    public static final int notification_right_icon_size =
            2131165558;
    public static final int notification_right_side_padding_top =
            2131165559;
    public static final int notification_small_icon_background_padding =
            2131165560;
    public static final int notification_small_icon_size_as_large =
            2131165561;
    public static final int notification_subtext_size =
            2131165562;
    public static final int notification_top_pad =
            2131165563;
    public static final int notification_top_pad_large_text =
            2131165564;
}
