package resultlist;

import com.saongroup.careerjunction.R;

/**
 * The result list's plurals under the names the code reads.
 */
public final class PluralResources {
    public static final int recent_search_bar_jobs_count = R.plurals.recent_search_bar_jobs_count;
}
