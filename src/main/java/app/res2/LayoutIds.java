package app.res2;

import com.saongroup.careerjunction.R;

/**
 * The app's layout resources under the names the code reads.
 */
public final class LayoutIds {
    public static final int activity_education = R.layout.activity_education;
    public static final int activity_languages = R.layout.activity_languages;
    public static final int fragment_profile_section_add_cv = R.layout.fragment_profile_section_add_cv;
    public static final int fragment_profile_work_preferences = R.layout.fragment_profile_work_preferences;
    public static final int fragment_profile_work_preferences_empty_state = R.layout.fragment_profile_work_preferences_empty_state;
    public static final int sc_activity_add_education = R.layout.sc_activity_add_education;
    public static final int sc_activity_questionnaire = R.layout.sc_activity_questionnaire;
    public static final int sc_education_item = R.layout.sc_education_item;
    public static final int sc_empty_education_label_item = R.layout.sc_empty_education_label_item;
    public static final int sc_fragment_profile_section_authorized = R.layout.sc_fragment_profile_section_authorized;
}
