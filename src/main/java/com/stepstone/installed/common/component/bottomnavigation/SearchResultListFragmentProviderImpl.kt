/*
 * Turns an app entry source string into a search results entry point and wraps it in the arguments
 * for the search result parent fragment.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.screen.searchresult.SearchResultArgsBuilder
import com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment
import fragment.factory.SettingsFragmentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SearchResultListFragmentProviderImpl : SettingsFragmentFactory {

    override fun createFragment(appEntrySource: String?): SCFragment {
        // Matching is exact and case-sensitive. For example, "smartbanner_homepage" gives
        // SmartBanner, while null, an unknown source, or "3DTouch_menu" falls back to PlainSearch.
        val entryPoint = when (appEntrySource) {
            "google_now_search" -> SCSearchResultsScreenEntryPoint.GoogleNowVoiceSearch
            "oca_deeplink_apply" -> SCSearchResultsScreenEntryPoint.SearchAfterErrorFromOCA
            "ijm_deeplink_applyform" -> SCSearchResultsScreenEntryPoint.SearchAfterErrorFormIJM
            "google_app_indexing" -> SCSearchResultsScreenEntryPoint.AppIndexing
            "3dtouch_menu" -> SCSearchResultsScreenEntryPoint.RecentSearchAppShortcut
            "mobile_notifications_retention-recentsearch" -> SCSearchResultsScreenEntryPoint.RecentSearchNotification
            "smartbanner_homepage" -> SCSearchResultsScreenEntryPoint.SmartBanner
            else -> SCSearchResultsScreenEntryPoint.PlainSearch
        }
        // Only the entry point is set on the builder; no other argument is set here.
        val args = SearchResultArgsBuilder.create()
                .setEntryPoint(entryPoint)
                .build()
        return SCSearchResultParentFragment.newInstance(args)
    }
}
