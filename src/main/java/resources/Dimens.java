/*
 * Static aliases for the two R.dimen ids that size and place the sorting menu.
 */
package resources;

import com.saongroup.careerjunction.R;

/**
 * The app's dimensions under the names the code reads.
 */
public final class Dimens {
    public static final int sc_sorting_menu_vertical_offset = R.dimen.sc_sorting_menu_vertical_offset;
    public static final int sc_sorting_menu_width = R.dimen.sc_sorting_menu_width;
}
