/*
 * Moves the splash screen on to either the first-visit flow or home, passing along an optional
 * banner variant. Both paths start the next activity and finish the splash. Before opening home, a
 * search source is recorded through the use case. The home intent then carries the activity's
 * referrer, the banner variant and the given search source.
 */
package com.stepstone.feature.splash.presentation.navigation

import app.model.BannerVariant
import app.scope2.ScreenScope
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import navigation.FirstVisitIntentFactory
import navigation.HomeIntentFactory
import navigation.SearchIntentFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
@Singleton
internal class SCSplashNavigator(
    private val activity: SCActivity,
    private val firstVisitIntentFactory: FirstVisitIntentFactory,
    private val homeIntentFactory: HomeIntentFactory,
    private val searchIntentFactory: SearchIntentFactory,
    private val setSearchSourceUseCase: SetSearchSourceUseCase,
) {
    fun openFirstVisit(bannerVariant: BannerVariant?) {
        val firstVisitIntent = firstVisitIntentFactory.createFirstVisitIntent(
            activity,
            bannerVariant,
        )
        activity.startActivityAndFinish(
            firstVisitIntent,
        )
    }

    /**
     * The value stored through the use case is always "MobileAppRecentSearches", no matter what is
     * passed in. The searchSource argument travels only inside the home intent.
     */
    private fun openHomeWithSearchSource(bannerVariant: BannerVariant?, searchSource: String?) {
        setSearchSourceUseCase.setSearchSource("MobileAppRecentSearches")
        // getReferrer may return null, for example when no referrer is known. The intent factory
        // receives it as is.
        activity.startActivityAndFinish(
            homeIntentFactory.createIntentWithReferrer(
                activity,
                androidx.core.app.ActivityCompat.getReferrer(activity),
                bannerVariant,
                searchSource,
            ),
        )
    }

    /**
     * This is the public entry point and only delegates to the private helper.
     */
    fun openHomeSearch(bannerVariant: BannerVariant?, searchSource: String?) {
        openHomeWithSearchSource(bannerVariant, searchSource)
    }
}
