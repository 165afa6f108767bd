package settingsres;

import com.saongroup.careerjunction.R;

/**
 * Dimensions under the names the code reads.
 */
public final class DimenIds {
    public static final int sc_space_none = R.dimen.sc_space_none;
    public static final int sc_space_outer_segment_vertical = R.dimen.sc_space_outer_segment_vertical;
}
