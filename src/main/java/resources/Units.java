/*
 * Aliases for three R.plurals ids; callers pass them with a count to getQuantityString to get the
 * matching singular or plural text.
 */
package resources;

import com.saongroup.careerjunction.R;

/**
 * The app's plurals under the names the code reads.
 */
public final class Units {
    public static final int distance_unit = R.plurals.distance_unit;
    public static final int profile_skills_item_count = R.plurals.profile_skills_item_count;
    public static final int recent_search_bar_jobs_count = R.plurals.recent_search_bar_jobs_count;
}
