package resultlist;

import com.saongroup.careerjunction.R;

/**
 * The result list components' styleable attributes under the names the code reads.
 */
public final class StyleableResources {
    public static final int[] RecentSearchComponent = R.styleable.RecentSearchComponent;
    public static final int RecentSearchComponent_jobsCount = R.styleable.RecentSearchComponent_jobsCount;
    public static final int[] SearchToolbarComponent = R.styleable.SearchToolbarComponent;
    public static final int SearchToolbarComponent_what = R.styleable.SearchToolbarComponent_what;
    public static final int SearchToolbarComponent_where = R.styleable.SearchToolbarComponent_where;
}
