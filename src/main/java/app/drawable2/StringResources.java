package app.drawable2;

import com.saongroup.careerjunction.R;

/**
 * The result list's strings under the names the code reads.
 */
public final class StringResources {
    public static final int result_list_separator_regional_extension = R.string.result_list_separator_regional_extension;
    public static final int search_recent_searches_title = R.string.search_recent_searches_title;
}
