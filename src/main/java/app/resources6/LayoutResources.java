/*
 * Gives five R.layout identifiers new names in this package: sc_activity_main_filters and four
 * sc_item_filter layouts for list, picker and section rows. Each field equals its R entry.
 */
package app.resources6;

import com.saongroup.careerjunction.R;

/**
 * The app's layouts under the names the code reads.
 */
public final class LayoutResources {
    public static final int sc_activity_main_filters = R.layout.sc_activity_main_filters;
    public static final int sc_item_filter_list_multi = R.layout.sc_item_filter_list_multi;
    public static final int sc_item_filter_list_single = R.layout.sc_item_filter_list_single;
    public static final int sc_item_filter_picker_double = R.layout.sc_item_filter_picker_double;
    public static final int sc_item_filter_section = R.layout.sc_item_filter_section;
}
