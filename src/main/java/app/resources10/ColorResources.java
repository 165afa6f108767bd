/*
 * Re-exposes R.color ids under their R names. The private constructor keeps the class from being
 * instantiated, and the constants after it belong to the same set.
 */
package app.resources10;

import com.saongroup.careerjunction.R;

/**
 * The app's colors under the names the code reads.
 */
public final class ColorResources {
    /**
     * These are resource ids, not ARGB values. Turn one into a color with ContextCompat.getColor
     * or Resources.getColor before drawing with it.
     */
    public static final int sc_black = R.color.sc_black;
    public static final int sc_icon_color_default = R.color.sc_icon_color_default;
    public static final int sc_lime = R.color.sc_lime;
    public static final int sc_red = R.color.sc_red;
    public static final int sc_salary_planner_summary_job_text_color = R.color.sc_salary_planner_summary_job_text_color;
    public static final int sc_snackbar_background_color = R.color.sc_snackbar_background_color;
    public static final int sc_snackbar_text_color = R.color.sc_snackbar_text_color;
    public static final int sc_web_orange = R.color.sc_web_orange;
    public static final int sc_white = R.color.sc_white;
    public static final int sm_disabled = R.color.sm_disabled;

    private ColorResources() {
    }
    public static final int sc_black_30_opacity = R.color.sc_black_30_opacity;
    public static final int sc_bottom_sheet_native_apply_tick = R.color.sc_bottom_sheet_native_apply_tick;
    public static final int sc_native_apply_cover_letter_save_tick_inactive_color = R.color.sc_native_apply_cover_letter_save_tick_inactive_color;
}
