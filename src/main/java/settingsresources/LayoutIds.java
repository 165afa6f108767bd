package settingsresources;

import com.saongroup.careerjunction.R;

/**
 * Layouts under the names the code reads.
 */
public final class LayoutIds {
    public static final int sc_activity_settings = R.layout.sc_activity_settings;
    public static final int sc_component_country_dialog_custom_view = R.layout.sc_component_country_dialog_custom_view;
}
