/*
 * Builds search-result intents for notification and ZenteTo entry: each one sets the entry point,
 * the search id and SearchKind.SEARCH, then records a search source through
 * SetSearchSourceUseCase. The intents are built by the private createSearchResultIntent. The class
 * is a singleton and holds only the use case.
 */
package com.stepstone.installed.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.db.SearchKind
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivity
import javax.inject.Singleton
import navigation.SearchResultScreenIntentFactory
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSearchResultScreenIntentFactoryImpl(
    private val setSearchSourceUseCase: SetSearchSourceUseCase
) : SearchResultScreenIntentFactory {
    override fun createRecentSearchNotificationIntent(context: Context, searchId: Int): Intent =
        createSearchResultIntent(context, SCSearchResultsScreenEntryPoint.RecentSearchNotification).apply {
            putExtra("searchId", searchId)
            putExtra("searchType", SearchKind.SEARCH)
            // The search source is recorded when the intent is built, not when it is started, so
            // an intent that is built but never launched still changes the recorded source.
            setSearchSourceUseCase.setSearchSource("MobileAppNotificationRecentSearch")
        }

    override fun createZenteToSearchIntent(context: Context, searchId: Int): Intent =
        createSearchResultIntent(context, SCSearchResultsScreenEntryPoint.ZenteTo).apply {
            putExtra("searchId", searchId)
            putExtra("searchType", SearchKind.SEARCH)
            setSearchSourceUseCase.setSearchSource("MobileAppZenteTo")
        }

    /**
     * clazz defaults to SCJobSearchResultActivity, and both callers here use that default.
     */
    private fun createSearchResultIntent(
        context: Context,
        entryPoint: SCSearchResultsScreenEntryPoint,
        clazz: Class<out Activity> = SCJobSearchResultActivity::class.java
    ) = Intent(context, clazz).apply {
        putExtra("entryPoint", entryPoint)
    }

}
