package firstvisitresources;

import com.saongroup.careerjunction.R;

/**
 * The app's strings under the names the code reads.
 */
public final class StringIds {
    public static final int onboarding_double_click_to_exit_message = R.string.onboarding_double_click_to_exit_message;
    public static final int sc_tracking_parameter_value_section_on_boarding = R.string.sc_tracking_parameter_value_section_on_boarding;
    public static final int sc_tracking_state_on_boarding_v2_job_alerts = R.string.sc_tracking_state_on_boarding_v2_job_alerts;
    public static final int sc_tracking_state_on_boarding_v2_registration = R.string.sc_tracking_state_on_boarding_v2_registration;
    public static final int sc_tracking_state_on_boarding_v2_welcome = R.string.sc_tracking_state_on_boarding_v2_welcome;
    public static final int sc_tracking_state_on_boarding_v2_what = R.string.sc_tracking_state_on_boarding_v2_what;
    public static final int sc_tracking_state_on_boarding_v2_what_summary = R.string.sc_tracking_state_on_boarding_v2_what_summary;
    public static final int sc_tracking_state_on_boarding_v2_where = R.string.sc_tracking_state_on_boarding_v2_where;
    public static final int sc_tracking_state_on_boarding_v2_where_summary = R.string.sc_tracking_state_on_boarding_v2_where_summary;
}
