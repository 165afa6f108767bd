package app.resources11;

import com.saongroup.careerjunction.R;

/**
 * The bottom navigation tab labels under the names the code reads.
 */
public final class StringIds {
    public static final int bottom_navigation_tab_alerts = R.string.bottom_navigation_tab_alerts;
    public static final int bottom_navigation_tab_more = R.string.bottom_navigation_tab_more;
    public static final int bottom_navigation_tab_my_jobs = R.string.bottom_navigation_tab_my_jobs;
    public static final int bottom_navigation_tab_search = R.string.bottom_navigation_tab_search;
    public static final int profile_title = R.string.profile_title;
}
