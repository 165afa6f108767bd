/*
 * Exposes ten R.id view ids as public static final int fields of this class, so code can read them
 * here rather than from R. Each field holds exactly the value of the R.id entry with the same
 * name, and nothing else is defined.
 */
package filterresources;

import com.saongroup.careerjunction.R;

/**
 * The app's view ids under the names the code reads.
 */
public final class ViewIds {
    /**
     * Six ids share the sc_activity_main_filters_ prefix, followed by the profile auto-suggest
     * container, a clear menu item and two options item views.
     */
    public static final int sc_activity_main_filters_apply_button_container = R.id.sc_activity_main_filters_apply_button_container;
    public static final int sc_activity_main_filters_apply_button_results_count = R.id.sc_activity_main_filters_apply_button_results_count;
    public static final int sc_activity_main_filters_drawer = R.id.sc_activity_main_filters_drawer;
    public static final int sc_activity_main_filters_progress_bar = R.id.sc_activity_main_filters_progress_bar;
    public static final int sc_activity_main_filters_recycler_view = R.id.sc_activity_main_filters_recycler_view;
    public static final int sc_activity_main_filters_sub_header = R.id.sc_activity_main_filters_sub_header;
    public static final int sc_activity_profile_auto_suggest_container = R.id.sc_activity_profile_auto_suggest_container;
    public static final int sc_menu_clear = R.id.sc_menu_clear;
    public static final int sc_options_item_layout = R.id.sc_options_item_layout;
    public static final int sc_options_item_title = R.id.sc_options_item_title;
}
