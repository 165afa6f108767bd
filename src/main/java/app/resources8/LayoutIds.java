/*
 * Gives seven R.layout identifiers new names in this package: a first-visit activity, job alert
 * and welcome fragments (one named for a logged-in user), a what fragment and its two skill chip
 * items. Each field equals its R entry.
 */
package app.resources8;

import com.saongroup.careerjunction.R;

/**
 * The app's layouts under the names the code reads.
 */
public final class LayoutIds {
    public static final int activity_first_visit = R.layout.activity_first_visit;
    public static final int fragment_job_alert = R.layout.fragment_job_alert;
    public static final int fragment_welcome = R.layout.fragment_welcome;
    public static final int fragment_welcome_loggedin = R.layout.fragment_welcome_loggedin;
    public static final int fragment_what = R.layout.fragment_what;
    public static final int item_what_chip_skill = R.layout.item_what_chip_skill;
    public static final int item_what_chip_skill_add = R.layout.item_what_chip_skill_add;
}
