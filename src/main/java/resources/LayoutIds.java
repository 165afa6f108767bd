package resources;

import com.saongroup.careerjunction.R;

/**
 * Layouts under the names the code reads.
 */
public final class LayoutIds {
    public static final int sc_activity_autocomplete = R.layout.sc_activity_autocomplete;
    public static final int sc_activity_bottomnavigation_deeplink_resolver = R.layout.sc_activity_bottomnavigation_deeplink_resolver;
    public static final int sc_fragment_discover_root = R.layout.sc_fragment_discover_root;
    public static final int sc_fragment_myjobs_root = R.layout.sc_fragment_myjobs_root;
    public static final int sc_fragment_profile_root = R.layout.sc_fragment_profile_root;
    public static final int sc_fragment_result_list_root = R.layout.sc_fragment_result_list_root;
    public static final int sc_activity_new_listing_default = R.layout.sc_activity_new_listing_default;
    public static final int sc_fragment_search_results_container = R.layout.sc_fragment_search_results_container;
    public static final int component_questionnaire_checkbox_button_field_view = R.layout.component_questionnaire_checkbox_button_field_view;
    public static final int component_questionnaire_checkbox_button_item_view = R.layout.component_questionnaire_checkbox_button_item_view;
}
