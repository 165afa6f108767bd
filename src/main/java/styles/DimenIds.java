package styles;

import com.saongroup.careerjunction.R;

/**
 * The app's dimensions under the names the code reads.
 */
public final class DimenIds {
    public static final int sc_control_inset_material = R.dimen.sc_control_inset_material;
}
