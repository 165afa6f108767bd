/*
 * Builds the profile SCFragment from an optional, nullable entry-source string.
 */
package fragment.factory

import com.stepstone.base.common.fragment.SCFragment

interface ProfileFragmentFactory {
    fun createFragment(appEntrySource: String?): SCFragment
}
