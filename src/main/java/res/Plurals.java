package res;

import com.saongroup.careerjunction.R;

/**
 * The app's plurals resources under the names the code reads.
 */
public final class Plurals {
    public static final int profile_skills_item_count = R.plurals.profile_skills_item_count;
}
