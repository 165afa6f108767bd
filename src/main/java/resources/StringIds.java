package resources;

import com.saongroup.careerjunction.R;

/**
 * String resources under the names the code reads.
 */
public final class StringIds {
    public static final int listing_dialog_job_not_found_title = R.string.listing_dialog_job_not_found_title;
}
