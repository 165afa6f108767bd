/*
 * Builds the entrance SCFragment from an optional source string that may be null.
 */
package fragment.factory

import com.stepstone.base.common.fragment.SCFragment

interface EntranceFragmentFactory {
    fun createFragment(appEntranceSource: String?): SCFragment
}
