/*
 * Static aliases for seven R.string ids; each value is a resource id, so a caller passes it to
 * getString or to a view's setText to get the localized text.
 */
package resources;

import com.saongroup.careerjunction.R;

/**
 * The app's strings under the names the login, CV verification and first-visit screens read.
 */
public final class StringResources {
    /**
     * Continue and finish labels have separate ids, so the summary screen can show either one.
     */
    public static final int cv_parsing_summary_continue_button = R.string.cv_parsing_summary_continue_button;
    public static final int cv_parsing_summary_finish_button = R.string.cv_parsing_summary_finish_button;
    public static final int generic_error = R.string.generic_error;
    public static final int profile_cv_parsing_toast_success = R.string.profile_cv_parsing_toast_success;
    public static final int registration_create_account_title = R.string.registration_create_account_title;
    public static final int registration_notification_failed = R.string.registration_notification_failed;
    public static final int registration_prefilled_fields_title = R.string.registration_prefilled_fields_title;
}
