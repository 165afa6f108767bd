/*
 * Builds the saved jobs SCFragment from an optional, nullable entry-source string.
 */
package fragment.factory

import com.stepstone.base.common.fragment.SCFragment

interface SavedJobsFragmentFactory {
    fun createFragment(appEntrySource: String?): SCFragment
}
