package app.drawable2;

import com.saongroup.careerjunction.R;

/**
 * The result list's layouts under the names the code reads.
 */
public final class LayoutResourceIds {
    public static final int component_recent_search = R.layout.component_recent_search;
    public static final int component_search_toolbar = R.layout.component_search_toolbar;
}
