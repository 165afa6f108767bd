/*
 * Holds thirteen drawable resource IDs as ints, sorted by name with ascending values. The twelve
 * notification entries run consecutively from 0x7f0802c5 to 0x7f0802d0.
 */
package app.resources.drawables;

/**
 * Drawable resources identifiers
 */
public final class DrawableIds {

    /**
     * Blank final set in the static block, so it is not a compile-time constant: users read it at
     * run time rather than inlining it.
     */
    public static final int abc_vector_test;
    public static final int notification_action_background = 0x7f0802c5;
    public static final int notification_bg = 0x7f0802c6;
    public static final int notification_bg_low = 0x7f0802c7;
    public static final int notification_bg_low_normal = 0x7f0802c8;
    public static final int notification_bg_low_pressed = 0x7f0802c9;
    public static final int notification_bg_normal = 0x7f0802ca;
    public static final int notification_bg_normal_pressed = 0x7f0802cb;
    public static final int notification_icon_background = 0x7f0802cc;
    public static final int notification_template_icon_bg = 0x7f0802cd;
    public static final int notification_template_icon_low_bg = 0x7f0802ce;
    public static final int notification_tile_bg = 0x7f0802cf;
    public static final int notify_panel_notification_icon_bg = 0x7f0802d0;

    static {
        abc_vector_test = 0x7f0801b7;
    }
}
