package alertres;

import com.saongroup.careerjunction.R;

/**
 * Titles of the bottom navigation tabs.
 */
public final class TabIds {
    public static final int bottom_navigation_tab_alerts = R.string.bottom_navigation_tab_alerts;
}
