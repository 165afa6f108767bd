/*
 * Each tab carries its title resource and whether its empty list shows the empty state; viewed
 * jobs opt out.
 */
package myjobs

import com.google.android.material.tabs.TabLayout
import com.saongroup.careerjunction.R

/**
 * The tabs of My Jobs, in the order they are added to the tab layout: a tab's position is its
 * ordinal.
 */
enum class MyJobsTab(private val titleResId: Int, private val emptyStateSupported: Boolean) {
    SAVED_JOBS(R.string.myjobs_tab_saved, true),
    APPLIED_JOBS(R.string.myjobs_tab_applied, true),
    VIEWED_JOBS(R.string.myjobs_tab_viewed, false);

    /**
     * newTab only builds the tab; the caller must still add it to the layout.
     */
    fun createTab(tabLayout: TabLayout): TabLayout.Tab = tabLayout.newTab().setText(titleResId)

    /** Whether the empty list of this tab shows the empty state with its action banner. */
    fun isEmptyStateSupported(): Boolean = emptyStateSupported
}
