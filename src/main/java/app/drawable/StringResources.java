package app.drawable;

import com.saongroup.careerjunction.R;

/**
 * The app's string resources under the names the code reads.
 */
public final class StringResources {
    public static final int alert_button_back = R.string.alert_button_back;
    public static final int apply_native_form_empty_cell_text_cv = R.string.apply_native_form_empty_cell_text_cv;
    public static final int cv_parsing_summary_company_error = R.string.cv_parsing_summary_company_error;
    public static final int cv_parsing_summary_date_error = R.string.cv_parsing_summary_date_error;
    public static final int cv_parsing_summary_position_error = R.string.cv_parsing_summary_position_error;
    public static final int generic_cancel = R.string.generic_cancel;
    public static final int generic_required_field = R.string.generic_required_field;
    public static final int generic_save = R.string.generic_save;
    public static final int profile_work_experience_add_experience_company_name = R.string.profile_work_experience_add_experience_company_name;
    public static final int profile_work_experience_add_experience_job_title = R.string.profile_work_experience_add_experience_job_title;
    public static final int profile_work_experience_add_experience_title = R.string.profile_work_experience_add_experience_title;
    public static final int profile_work_experience_alert_text = R.string.profile_work_experience_alert_text;
    public static final int profile_work_experience_alert_title = R.string.profile_work_experience_alert_title;
    public static final int profile_work_experience_edit_experience_title = R.string.profile_work_experience_edit_experience_title;
    public static final int sc_tracking_state_profile_work_experience = R.string.sc_tracking_state_profile_work_experience;
    public static final int sc_tracking_state_profile_work_experience_add = R.string.sc_tracking_state_profile_work_experience_add;
}
