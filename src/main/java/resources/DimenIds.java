/*
 * Re-exports four R.dimen ids as static constants; each holds a resource id, not a size, and must
 * still be resolved through Resources.
 */
package resources;

import com.saongroup.careerjunction.R;

/**
 * The app's dimensions under the names the code reads.
 */
public final class DimenIds {
    public static final int sc_content_max_width = R.dimen.sc_content_max_width;
    public static final int sc_filter_item_section_collapsed_height = R.dimen.sc_filter_item_section_collapsed_height;
    public static final int sc_filter_item_section_expanded_height = R.dimen.sc_filter_item_section_expanded_height;
    public static final int sc_space_screen_content_default = R.dimen.sc_space_screen_content_default;
}
