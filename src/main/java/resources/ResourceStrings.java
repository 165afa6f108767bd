package resources;

import com.saongroup.careerjunction.R;

/**
 * String resources under the names the code reads.
 */
public final class ResourceStrings {
    public static final int bottom_navigation_tab_more = R.string.bottom_navigation_tab_more;
    public static final int generic_settings = R.string.generic_settings;
}
