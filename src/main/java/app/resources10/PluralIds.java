/*
 * Re-exposes two R.plurals ids. getQuantityString picks the form by count, so 1 and 5 can read
 * differently.
 */
package app.resources10;

import com.saongroup.careerjunction.R;

/**
 * The plurals the search form components read, under the names the code uses.
 */
public final class PluralIds {
    public static final int distance_unit = R.plurals.distance_unit;
    public static final int search_form_filters_selected_count_label = R.plurals.search_form_filters_selected_count_label;

    private PluralIds() {
    }
}
