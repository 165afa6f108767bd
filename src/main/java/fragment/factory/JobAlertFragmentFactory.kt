/*
 * Builds the job alert SCFragment from an optional, nullable entry-source string.
 */
package fragment.factory

import com.stepstone.base.common.fragment.SCFragment

interface JobAlertFragmentFactory {
    fun createFragment(appEntrySource: String?): SCFragment
}
