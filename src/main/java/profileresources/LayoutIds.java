package profileresources;

import com.saongroup.careerjunction.R;

/**
 * The app's layouts under the names the code reads.
 */
public final class LayoutIds {
    public static final int sc_activity_profile_auto_suggest = R.layout.sc_activity_profile_auto_suggest;
}
