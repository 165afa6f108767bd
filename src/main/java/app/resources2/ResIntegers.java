package app.resources2;

import com.saongroup.careerjunction.R;

/**
 * The app's integer resources under the names the code reads.
 */
public final class ResIntegers {
    public static final int sc_settings_supported_additional_attachments_max_count = R.integer.sc_settings_supported_additional_attachments_max_count;
}
