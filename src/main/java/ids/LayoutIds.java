package ids;

import com.saongroup.careerjunction.R;

/**
 * The app's layout resources under the names the code reads.
 */
public final class LayoutIds {
    public static final int fragment_questionnaire_form = R.layout.fragment_questionnaire_form;
}
