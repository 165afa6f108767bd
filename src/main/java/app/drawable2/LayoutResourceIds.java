/*
 * Copies four R.layout ids into public constants under the same names. If a layout is renamed,
 * these lines stop compiling until they are updated.
 */
package app.drawable2;

import com.saongroup.careerjunction.R;

/**
 * The result list's layouts under the names the code reads.
 */
public final class LayoutResourceIds {
    public static final int component_recent_search = R.layout.component_recent_search;
    public static final int component_search_toolbar = R.layout.component_search_toolbar;
    public static final int fragment_job_search_result = R.layout.fragment_job_search_result;
    public static final int layout_result_list_shimmer = R.layout.layout_result_list_shimmer;
}
