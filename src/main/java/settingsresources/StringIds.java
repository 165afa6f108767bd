package settingsresources;

import com.saongroup.careerjunction.R;

/**
 * String resources under the names the code reads.
 */
public final class StringIds {
    public static final int options_application_settings_label = R.string.options_application_settings_label;
}
