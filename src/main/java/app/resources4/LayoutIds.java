package app.resources4;

import com.saongroup.careerjunction.R;

/**
 * Layouts of the listing's additional info block under the names the code reads.
 */
public final class LayoutIds {
    public static final int component_additional_info = R.layout.component_additional_info;
    public static final int sc_component_applied_additional_info = R.layout.sc_component_applied_additional_info;
}
