package profileresources;

import com.saongroup.careerjunction.R;

/**
 * The app's id under the names the code reads.
 */
public final class ViewIds {
    public static final int sc_activity_profile_auto_suggest_container = R.id.sc_activity_profile_auto_suggest_container;
}
