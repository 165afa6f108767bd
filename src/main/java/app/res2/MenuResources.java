package app.res2;

import com.saongroup.careerjunction.R;

/**
 * The app's menu resources under the names the code reads.
 */
public final class MenuResources {
    public static final int sc_activity_questionnaire = R.menu.sc_activity_questionnaire;
}
