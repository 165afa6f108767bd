package applyres;

import com.saongroup.careerjunction.R;

/**
 * The app's color resources under the names the code reads.
 */
public final class ColorIds {
    public static final int sc_native_apply_cover_letter_save_tick_inactive_color = R.color.sc_native_apply_cover_letter_save_tick_inactive_color;
}
