package app.res;

import com.saongroup.careerjunction.R;

/**
 * The app's string resources under the names the code reads.
 */
public final class StringIds {
    public static final int sc_transition_bottom_sheet = R.string.sc_transition_bottom_sheet;
    public static final int sc_transition_bottom_sheet_button = R.string.sc_transition_bottom_sheet_button;
}
