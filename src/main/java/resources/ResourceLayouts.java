package resources;

import com.saongroup.careerjunction.R;

/**
 * The app's layouts under the names the code reads.
 */
public final class ResourceLayouts {
    public static final int sc_activity_options = R.layout.sc_activity_options;
    public static final int sc_fragment_options = R.layout.sc_fragment_options;
    public static final int sc_search_result_list_row_default = R.layout.sc_search_result_list_row_default;
}
