/*
 * Alias for the R.id of the autocomplete navigation destination.
 */
package resources;

import com.saongroup.careerjunction.R;

/**
 * Navigation destinations under the names the code reads.
 */
public final class NavigationIds {
    public static final int navigation_autocomplete = R.id.navigation_autocomplete;
}
