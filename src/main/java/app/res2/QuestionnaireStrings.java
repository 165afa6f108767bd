package app.res2;

import com.saongroup.careerjunction.R;

/**
 * The app's string resources under the names the code reads.
 */
public final class QuestionnaireStrings {
    public static final int apply_native_form_empty_cell_text_cv = R.string.apply_native_form_empty_cell_text_cv;
    public static final int error_chips_unable_to_delete = R.string.error_chips_unable_to_delete;
    public static final int generic_alert_something_wrong_try_again = R.string.generic_alert_something_wrong_try_again;
    public static final int generic_grant_permission_files_message = R.string.generic_grant_permission_files_message;
    public static final int generic_profile_details = R.string.generic_profile_details;
    public static final int generic_required_field = R.string.generic_required_field;
    public static final int generic_save = R.string.generic_save;
    public static final int profile_education_add_education_title = R.string.profile_education_add_education_title;
    public static final int profile_education_edit_education_title = R.string.profile_education_edit_education_title;
    public static final int profile_job_preferences_desired_jobs_cta_empty = R.string.profile_job_preferences_desired_jobs_cta_empty;
    public static final int profile_job_preferences_desired_jobs_cta_filled = R.string.profile_job_preferences_desired_jobs_cta_filled;
    public static final int profile_job_preferences_desired_jobs_text = R.string.profile_job_preferences_desired_jobs_text;
    public static final int profile_job_preferences_desired_jobs_title = R.string.profile_job_preferences_desired_jobs_title;
    public static final int profile_job_preferences_desired_locations_cta_empty = R.string.profile_job_preferences_desired_locations_cta_empty;
    public static final int profile_job_preferences_desired_locations_cta_filled = R.string.profile_job_preferences_desired_locations_cta_filled;
    public static final int profile_job_preferences_desired_locations_text = R.string.profile_job_preferences_desired_locations_text;
    public static final int profile_job_preferences_desired_locations_title = R.string.profile_job_preferences_desired_locations_title;
    public static final int profile_languages_title = R.string.profile_languages_title;
    public static final int profile_work_experience_add_experience_job_title = R.string.profile_work_experience_add_experience_job_title;
    public static final int sc_lbl_form_job_search_where_hint = R.string.sc_lbl_form_job_search_where_hint;
    public static final int sc_tracking_parameter_value_section_profile_details = R.string.sc_tracking_parameter_value_section_profile_details;
    public static final int sc_tracking_state_profile = R.string.sc_tracking_state_profile;
    public static final int sc_tracking_state_profile_details = R.string.sc_tracking_state_profile_details;
    public static final int sc_tracking_state_profile_education = R.string.sc_tracking_state_profile_education;
    public static final int sc_tracking_state_profile_education_add = R.string.sc_tracking_state_profile_education_add;
    public static final int sc_tracking_state_profile_language = R.string.sc_tracking_state_profile_language;
    public static final int sc_tracking_state_profile_language_add = R.string.sc_tracking_state_profile_language_add;
}
