package resources;

import com.saongroup.careerjunction.R;

/**
 * The app's layout resources under the names the code reads.
 */
public final class Layout {
    public static final int component_questionnaire_radio_button_field_view = R.layout.component_questionnaire_radio_button_field_view;
    public static final int component_questionnaire_radio_button_item_view = R.layout.component_questionnaire_radio_button_item_view;
    public static final int component_questionnaire_radio_button_with_dropdown_field_view = R.layout.component_questionnaire_radio_button_with_dropdown_field_view;
}
