package res;

import com.saongroup.careerjunction.R;

/**
 * The app's color resources under the names the code reads.
 */
public final class ColorRes {
    public static final int sc_black_30_opacity = R.color.sc_black_30_opacity;
    public static final int sc_bottom_sheet_native_apply_tick = R.color.sc_bottom_sheet_native_apply_tick;
}
