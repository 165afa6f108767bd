/*
 * Builds intents for the listing screen and the login screen and launches them from the injected
 * activity. Both listing methods pass the listing id, alert id, ALERT search kind, newest-first
 * sorting, the since date and the mapped listing. They differ only in the final argument: null, or
 * the CompleteApplication call-to-action. Listing screens are started for a result with request
 * code 1, while login is started without expecting one.
 */
package com.stepstone.feature.alerts.presentation.search.navigation

import android.content.Intent
import navigation.ListingScreenIntentFactory
import navigation.LoginScreenIntentFactory
import app.scope2.ScreenScope
import sorting.SortingOption
import alert.SCSelectedOfferItemFromAlertModel
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.db.SearchKind
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class SCJobSearchResultListFromAlertNavigator(
    private val activity: SCActivity,
    private val listingMapper: SCListingModelMapper,
    private val loginScreenIntentFactory: LoginScreenIntentFactory,
    private val listingScreenIntentFactory: ListingScreenIntentFactory
) {

    fun openSearchResults(model: SCSelectedOfferItemFromAlertModel) {

        // The listing model is converted with listingMapper before it goes into the intent. The
        // three trailing arguments are all null, so no call-to-action is attached.
        val intent: Intent = listingScreenIntentFactory.createSearchListingIntent(
            model.listing.id,
            model.alertId,
            SearchKind.ALERT,
            SortingOption.DATE_DESCENDING,
            model.sinceDate,
            listingMapper.toListing(model.listing),
            null,
            null,
            null
        )
        // Any result comes back to this activity with request code 1, the same code the apply
        // variant uses.
        activity.startActivityForResult(intent, 1)
    }

    fun openSearchResultsWithApplyAction(model: SCSelectedOfferItemFromAlertModel) {

        // Same arguments as openSearchResults, except the last one asks the listing screen to
        // complete the application.
        val intent: Intent = listingScreenIntentFactory.createSearchListingIntent(
            model.listing.id,
            model.alertId,
            SearchKind.ALERT,
            SortingOption.DATE_DESCENDING,
            model.sinceDate,
            listingMapper.toListing(model.listing),
            null,
            null,
            SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
        )
        activity.startActivityForResult(intent, 1)
    }

    fun openLoginScreen() {
        val loginScreenIntent =
            loginScreenIntentFactory.createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListFromAlerts)

        // Started without a request code, so this navigator gets no result from the login flow.
        activity.startActivity(loginScreenIntent)
    }
}
