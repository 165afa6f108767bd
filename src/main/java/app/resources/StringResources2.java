package app.resources;

import com.saongroup.careerjunction.R;

/**
 * The app's strings under the names the code reads.
 */
public final class StringResources2 {
    public static final int cv_parsing_parsing_error = R.string.cv_parsing_parsing_error;
    public static final int cv_parsing_summary_progress_button = R.string.cv_parsing_summary_progress_button;
    public static final int generic_confirm = R.string.generic_confirm;
    public static final int generic_legal_label = R.string.generic_legal_label;
    public static final int generic_legal_label_updated = R.string.generic_legal_label_updated;
    public static final int login_logged_in = R.string.login_logged_in;
    public static final int login_welcome_message_personalized = R.string.login_welcome_message_personalized;
    public static final int registration_notification_failed = R.string.registration_notification_failed;
    public static final int registration_notification_success = R.string.registration_notification_success;
    public static final int registration_submit_creating_button = R.string.registration_submit_creating_button;
}
