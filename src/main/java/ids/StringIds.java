package ids;

import com.saongroup.careerjunction.R;

/**
 * The app's string resources under the names the code reads.
 */
public final class StringIds {
    public static final int error_message_questionnaire_input_field = R.string.error_message_questionnaire_input_field;
}
