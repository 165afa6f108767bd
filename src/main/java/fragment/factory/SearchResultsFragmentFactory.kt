/*
 * Builds the search results SCFragment from a required, non-null SCSearchResultsScreenEntryPoint.
 */
package fragment.factory

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment

interface SearchResultsFragmentFactory {
    fun createFragment(searchEntryPoint: SCSearchResultsScreenEntryPoint): SCFragment
}
