package res;

import com.saongroup.careerjunction.R;

/**
 * Layouts under the names the code reads.
 */
public final class LayoutIds {
    public static final int sc_activity_bottom_navigation = R.layout.sc_activity_bottom_navigation;
    public static final int sc_fragment_alerts_root = R.layout.sc_fragment_alerts_root;
    public static final int component_bottom_apply_now = R.layout.component_bottom_apply_now;
}
