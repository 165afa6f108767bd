/*
 * Gives seven R.navigation graph identifiers new constant names in this package. Six names start
 * with bottom_navigation and one is navigation_apply. Each field holds the same int as its R
 * entry, so code can use either one.
 */
package app.resources11;

import com.saongroup.careerjunction.R;

/**
 * The bottom navigation tab graphs under the names the code reads.
 */
public final class NavigationIds {
    public static final int bottom_navigation_alerts = R.navigation.bottom_navigation_alerts;
    public static final int bottom_navigation_discover = R.navigation.bottom_navigation_discover;
    public static final int bottom_navigation_more = R.navigation.bottom_navigation_more;
    public static final int bottom_navigation_myjobs = R.navigation.bottom_navigation_myjobs;
    public static final int bottom_navigation_profile = R.navigation.bottom_navigation_profile;
    public static final int bottom_navigation_result_list = R.navigation.bottom_navigation_result_list;
    public static final int navigation_apply = R.navigation.navigation_apply;
}
