/*
 * Static aliases for four R.string ids, two for listing texts and two for bottom sheet
 * transitions; each is an id to pass to getString, not the text itself.
 */
package resources;

import com.saongroup.careerjunction.R;

/**
 * String resources under the names the code reads.
 */
public final class StringIds {
    public static final int listing_dialog_job_not_found_title = R.string.listing_dialog_job_not_found_title;
    public static final int listing_apply_via_email = R.string.listing_apply_via_email;
    public static final int sc_transition_bottom_sheet = R.string.sc_transition_bottom_sheet;
    public static final int sc_transition_bottom_sheet_button = R.string.sc_transition_bottom_sheet_button;
}
