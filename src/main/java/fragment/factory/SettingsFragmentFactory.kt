/*
 * Builds the settings SCFragment from an optional, nullable entry-source string.
 */
package fragment.factory

import com.stepstone.base.common.fragment.SCFragment

interface SettingsFragmentFactory {
    fun createFragment(appEntrySource: String?): SCFragment
}
